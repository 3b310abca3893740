package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提现回调
 */
class SalaryWithdrawCallback(
    val viewModel: SalaryModel,
    val applyNo: String
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<SalaryWithdrawRepBean>>() {

    /**
     * Failure clears loading but leaves rqdCode unchanged; only onResponse records applyNo.
     */
    override fun onError(error: Exception) {
        // Updates run on Main in viewModelScope, so they are dropped once the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.updateState {
                it.copy(
                    applyStatus = -1,
                    isLoading = false
                )
            }
        }
    }

    /**
     * A null response counts as failure: applyStatus is 1 only when isSuccess() is true, otherwise
     * -1.
     */
    override fun onResponse(response: ServiceResultOrange<SalaryWithdrawRepBean>?) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.updateState {
                it.copy(
                    applyStatus = if (response?.isSuccess() == true) {
                        1
                    } else {
                        -1
                    },
                    isLoading = false,
                    rqdCode = applyNo
                )
            }
        }
    }
}
