package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import unnamed.ValueProvider2

class BugVipAppleFlow(
    private val viewModel: VipActivityViewModelApple,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /** 购买VIP流程 */
    suspend operator fun invoke(k: ValueProvider2) {
        // The seed on success goes to validityInfoLiveData; the code and message on failure go to
        // errorLiveData.
        viewModel.asynchronousResultCodeMessageMango(
            requestAction = BugVipAppleBuyRequest(params, sgHeader),
            handleAction = BugVipAppleSuccessHandler(viewModel),
            handlerError = BugVipAppleErrorHandler(viewModel)
        )
    }
}
