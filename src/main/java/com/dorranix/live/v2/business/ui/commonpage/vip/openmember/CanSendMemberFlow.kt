/*
 * Runs the can-send check via asynchronousResultCodeMessage, routing success to canSendLiveData
 * and code-message failures to errorLiveData.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import kotlinx.coroutines.CoroutineScope

class CanSendMemberFlow(
    private val viewModel: VipActivityViewModelApple,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /** 检查是否能赠送VIP流程 */
    suspend operator fun invoke(k: CoroutineScope) {
        // Errors land in the errorLiveData that the buy flow also writes.
        viewModel.asynchronousResultCodeMessage(
            apiCall = CanSendMemberRequest(params, sgHeader),
            onSuccess = CanSendMemberSuccessHandler(viewModel),
            onCodeMessage = CanSendMemberErrorHandler(viewModel)
        )
    }
}
