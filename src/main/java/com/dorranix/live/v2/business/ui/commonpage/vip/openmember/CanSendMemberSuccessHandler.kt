/*
 * Sets canSendLiveData to true on any success, whatever data arrives, including null.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

class CanSendMemberSuccessHandler(
    private val viewModel: VipActivityViewModelApple
) : suspend (Any?) -> Unit {
    /** 检查是否能赠送VIP成功回调 */
    override suspend operator fun invoke(data: Any?) {
        viewModel.canSendLiveData.value = true
    }
}
