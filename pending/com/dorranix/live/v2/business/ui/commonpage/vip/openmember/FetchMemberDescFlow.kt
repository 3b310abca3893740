package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import unnamed.ValueProvider2

class FetchMemberDescFlow(
    private val viewModel: VipActivityViewModelApple,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /** 获取会员描述流程 */
    suspend operator fun invoke(k: ValueProvider2) {
        // Unlike the other two flows, no error handler is given, only a tag for this request.
        viewModel.launchRequestWithTag(
            actionTag = "fetchMemberDescFeel",
            requestAction = FetchMemberDescRequest(params, sgHeader),
            handleAction = FetchMemberDescSuccessHandler(viewModel)
        )
    }
}
