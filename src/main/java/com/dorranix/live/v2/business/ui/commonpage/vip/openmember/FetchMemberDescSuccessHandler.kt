/*
 * Stores the fetched member description in memberDescLiveData; a null seed replaces any earlier
 * value with null.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.data.bean.member.MemberBeanRepSeed

class FetchMemberDescSuccessHandler(
    private val viewModel: VipActivityViewModelApple
) : suspend (MemberBeanRepSeed?) -> Unit {
    /** 获取会员描述成功回调 */
    override suspend operator fun invoke(seed: MemberBeanRepSeed?) {
        viewModel.memberDescLiveData.value = seed
    }
}
