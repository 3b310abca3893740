/*
 * Handles the reply to a VIP purchase by writing into the given OpenMemberViewModel's observable
 * values. Each path first ends the loading indicator. Errors and null or unsuccessful replies
 * publish a message through eventState. A successful reply stores the valid days and member level,
 * sets the empty-view state, and may call selectLevel.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.EmptyViewStateEncourage
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.LoadWaitViewStateEncourage
import unnamed.AppContextHolder
import unnamed.OpenMemberViewModel

class BuyVipResultCallback(private val viewModel: OpenMemberViewModel):ResponseCallback<ServiceResultOrange<ValidityInfoBenRspSeed>>() {
    override fun onError(e: Exception) {
        viewModel.apply {
            // Loading is ended before any branch, so it stops even when the error has no message.
            loadWaitState.value = LoadWaitViewStateEncourage.END_Encourage
            // A null or empty exception message falls back to the localized unknown-error string,
            // so eventState is never given an empty text here.
            if (!e.message.isNullOrEmpty()) {
                eventState.value = e.message
            } else {
                eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            }
        }
    }

    override fun onResponse(t: ServiceResultOrange<ValidityInfoBenRspSeed>?) {
        viewModel.apply {
            loadWaitState.value = LoadWaitViewStateEncourage.END_Encourage
            if (t != null) {
                if (t.isSuccessOrange()) {
                    // The apply block returns its non-null receiver, so the let branch below runs
                    // only when a successful reply carries no data.
                    t.data?.apply {
                        viewModel.validDay.value = this.validDay
                        viewModel.memberLevel.value = this.memberLevel
                        emptyViewState.value = EmptyViewStateEncourage.HAVE_DATA_Encourage
                        // Both values must be non-null here; selectLevel runs only when the level
                        // does not exceed the maximum, e.g. level 2 with max 3 selects, level 4
                        // with max 3 does not.
                        if (viewModel.memberLevel.value!! <= maxLevel.value!!) {
                            selectLevel(viewModel.memberLevel.value,maxLevel.value)
                        }
                    }?: let {
                        emptyViewState.value = EmptyViewStateEncourage.NO_DATA_Encourage
                    }
                } else {
                    // An unsuccessful reply shows the server's message as it stands.
                    eventState.value = t.message
                }
            } else {
                eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            }
        }
    }
}
