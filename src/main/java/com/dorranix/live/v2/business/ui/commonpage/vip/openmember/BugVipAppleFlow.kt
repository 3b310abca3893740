/*
 * Starts the VIP buy call through the view model's asynchronousResultCodeMessage helper, wiring a
 * request built from params and sgHeader to a success handler and a code-message handler.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import kotlinx.coroutines.CoroutineScope

class BugVipAppleFlow(
    private val viewModel: VipActivityViewModelApple,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /** 购买VIP流程 */
    suspend operator fun invoke(k: CoroutineScope) {
        viewModel.asynchronousResultCodeMessage(
            apiCall = BugVipAppleBuyRequest(params, sgHeader),
            onSuccess = BugVipAppleSuccessHandler(viewModel),
            onCodeMessage = BugVipAppleErrorHandler(viewModel)
        )
    }
}
