/*
 * Starts the purchase and description requests of OpenMemberViewModel. Each shows loading, resets
 * the view to no data, and hands the API a callback that later fills the view model.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.EmptyViewStateEncourage
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage.LoadWaitViewStateEncourage
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed
import com.dorranix.live.v2.business.repository.networkapi.buyVipBlueberry
import com.dorranix.live.v2.business.repository.networkapi.fetchMemberDesc
import unnamed.OpenMemberViewModel

suspend fun OpenMemberViewModel.buyVipPear(vipId: String?, type: String?) {
    loadWaitState.value = LoadWaitViewStateEncourage.START_Encourage
    // The view stays in the no-data state until a callback writes HAVE_DATA.
    emptyViewState.value = EmptyViewStateEncourage.NO_DATA_Encourage
    // The repository's call takes the type first; like its compiled parameter checks, a null id or
    // type stops here.
    openMemberApi.value.buyVipBlueberry(type!!, vipId!!, BuyVipResultCallback(this))
}

suspend fun OpenMemberViewModel.fetchMemberDescPear(vipLevelEnum: VipLevelEnumSeed) {
    loadWaitState.value = LoadWaitViewStateEncourage.START_Encourage
    emptyViewState.value = EmptyViewStateEncourage.NO_DATA_Encourage
    // FetchMemberDescResultCallback later ends loading and fills the description fields.
    openMemberApi.value.fetchMemberDesc(vipLevelEnum, FetchMemberDescResultCallback(this))
}
