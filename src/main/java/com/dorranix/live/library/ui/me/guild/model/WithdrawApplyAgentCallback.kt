package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Same hand-off as the coins callback, but the agent handlers run in viewModelScope on
 * Dispatchers.IO instead of on the calling thread.
 */
class WithdrawApplyAgentCallback(
    val viewModel: SalaryModel
) : ResponseCallback<ServiceResultOrange<SalaryWithdrawRepBean>>() {

    override fun onError(e: Exception) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            handleWithdrawApplyAgentError(viewModel, e)
        }
    }

    override fun onResponse(serviceResult: ServiceResultOrange<SalaryWithdrawRepBean>) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            handleWithdrawApplyAgentResponse(serviceResult, viewModel)
        }
    }
}
