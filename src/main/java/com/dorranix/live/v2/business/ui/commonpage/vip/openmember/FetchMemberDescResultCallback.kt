/*
 * Handles the member-description reply by copying its fields into the given OpenMemberViewModel's
 * observable values. Errors and null or unsuccessful replies end loading and publish a message
 * through eventState. A successful reply fills the counters, rights list, user member, gold and
 * validity texts and level, then calls selectLevel with no bound check.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.EmptyViewStateEncourage
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.LoadWaitViewStateEncourage
import unnamed.AppContextHolder
import unnamed.OpenMemberViewModel

class FetchMemberDescResultCallback(private val viewModel:OpenMemberViewModel):ResponseCallback<ServiceResultOrange<MemberBeanRepSeed>>() {
    override fun onError(e: Exception) {
        viewModel.apply {
            loadWaitState.value = LoadWaitViewStateEncourage.END_Encourage
            if (!e.message.isNullOrEmpty()) {
                eventState.value = e.message
            } else {
                eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            }
        }
    }

    override fun onResponse(t: ServiceResultOrange<MemberBeanRepSeed>?) {
        viewModel.apply {
            loadWaitState.value = LoadWaitViewStateEncourage.END_Encourage
            if (t != null) {
                if (t.isSuccessOrange()) {
                    t.data?.apply {
                        // validDay comes from the nested record and becomes null when that record
                        // is absent.
                        viewModel.validDay.value = this.memberGetRecord?.validDay
                        rightCountText.value = "${this.rightCount}"
                        // Shows the count over the list size, e.g. rightCount 3 with five rights
                        // gives "3/5"; a missing list prints "3/null".
                        rightText.value = "${this.rightCount}/${this.memberRight?.size}"
                        memberRightList.value = this.memberRight
                        // userMember must be present in a successful reply; the values after this
                        // line are set only when it is.
                        val member = this.userMember!!
                        viewModel.userMember.value = member
                        // Gold 120 becomes "120/".
                        goldText.value = "${member.gold}/"
                        // The valid time is followed directly by a localized suffix, with no
                        // separator.
                        validTimeText.value = "${member.validTime}${AppContextHolder.getContext().getString(R.string.kiwi_vip_buy_tips_05)}"
                        viewModel.memberLevel.value = this.userLevel
                        emptyViewState.value = EmptyViewStateEncourage.HAVE_DATA_Encourage
                        // Unlike the purchase callback, the level is not compared against maxLevel
                        // before selecting.
                        selectLevel(viewModel.memberLevel.value,maxLevel.value)
                    }?: let {
                        emptyViewState.value = EmptyViewStateEncourage.NO_DATA_Encourage
                    }
                } else {
                    eventState.value = t.message
                }
            } else {
                eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            }
        }
    }
}
