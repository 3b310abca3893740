/*
 * Posts the failed can-send check's code and message as a pair to the same errorLiveData that the
 * buy call uses.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

class CanSendMemberErrorHandler(
    private val viewModel: VipActivityViewModelApple
) : suspend (Int, String) -> Unit {
    /** 检查是否能赠送VIP失败回调 */
    override suspend operator fun invoke(code: Int, msg: String) {
        viewModel.errorLiveData.value = Pair(code, msg)
    }
}
