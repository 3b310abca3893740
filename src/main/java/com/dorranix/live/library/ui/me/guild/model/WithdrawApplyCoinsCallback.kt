package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Each callback starts a coroutine in viewModelScope on Dispatchers.IO, so the handlers run in
 * that scope rather than inline on the calling thread.
 */
class WithdrawApplyCoinsCallback(
    val viewModel: SalaryModel
) : ResponseCallback<ServiceResultOrange<SalaryWithdrawRepBean>>() {

    override fun onError(e: Exception) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            handleWithdrawApplyCoinsError(viewModel, e)
        }
    }

    override fun onResponse(serviceResult: ServiceResultOrange<SalaryWithdrawRepBean>) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            handleWithdrawApplyCoinsResponse(serviceResult, viewModel)
        }
    }
}
