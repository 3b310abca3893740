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
    val countryCode: String
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<SalaryWithdrawRepBean>>() {

    /**
     * Both answers are handed to SalaryModel's money-withdraw handlers on Main in viewModelScope, so
     * they are dropped once the view model is cleared; countryCode keys the saved form inputs.
     */
    override fun onError(error: Exception) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleWithdrawApplyMoneyError(viewModel, error)
        }
    }

    override fun onResponse(response: ServiceResultOrange<SalaryWithdrawRepBean>?) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleWithdrawApplyMoneyResponse(response, viewModel, countryCode)
        }
    }
}
