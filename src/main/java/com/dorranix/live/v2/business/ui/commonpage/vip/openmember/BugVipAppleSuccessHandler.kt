/*
 * Stores the buy call's result in validityInfoLiveData; a null seed is posted as null and replaces
 * any earlier value.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed

class BugVipAppleSuccessHandler(
    private val viewModel: VipActivityViewModelApple
) : suspend (ValidityInfoBenRspSeed?) -> Unit {
    /** 购买VIP成功回调 */
    override suspend operator fun invoke(seed: ValidityInfoBenRspSeed?) {
        viewModel.validityInfoLiveData.value = seed
    }
}
