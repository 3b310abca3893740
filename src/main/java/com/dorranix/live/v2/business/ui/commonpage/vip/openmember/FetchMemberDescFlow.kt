/*
 * Fetches the member description through asynchronousResultMango under the tag
 * "fetchMemberDescFeel", storing the MemberBeanRepSeed result in memberDescLiveData.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.CoroutineScope

class FetchMemberDescFlow(
    private val viewModel: VipActivityViewModelApple,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /** 获取会员描述流程 */
    suspend operator fun invoke(k: CoroutineScope) {
        // No failure callback is passed here, unlike the buy and can-send flows.
        viewModel.asynchronousResultMango(
            tag = "fetchMemberDescFeel",
            loading = FetchMemberDescRequest(params, sgHeader),
            onSuccess = FetchMemberDescSuccessHandler(viewModel)
        )
    }
}
