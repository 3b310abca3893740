/*
 * Reports a failed buy call by posting its code and message as one pair to the view model's
 * errorLiveData.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

class BugVipAppleErrorHandler(
    private val viewModel: VipActivityViewModelApple
) : suspend (Int, String) -> Unit {
    /** 购买VIP失败回调 */
    override suspend operator fun invoke(code: Int, message: String) {
        viewModel.errorLiveData.value = Pair(code,message)
    }
}
