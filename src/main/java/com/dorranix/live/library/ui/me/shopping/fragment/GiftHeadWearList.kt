package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * Launched in viewModelScope, so the request stops when the view model is cleared.
 */
internal fun StoreViewModel.getGiftHeadWearList(params: Map<String, String>, sgHeader: Map<String, String>) = viewModelScope.launch {
    asynchronousResultCodeMessage(tag = "getGiftHeadWearList",
        suspend { getGiftHeadWearListRequest(params, sgHeader) }, { buildSections(it) })
}

/** SELL lists the headwear allowed for purchase, any other showType the shown list, as the fragment signs. */
private suspend fun StoreViewModel.getGiftHeadWearListRequest(params: Map<String, String>, sgHeader: Map<String, String>) =
    if (showType == StoreShowTypeSeed.SELL.ordinal) ServiceFactory2.create<LiveApi>().getHeadwearAllowPurseList(params, sgHeader)
    else ServiceFactory2.create<LiveApi>().getShownHeadwear(params, sgHeader)

/** The entry (approach) store list, SELL or shown as for headwear, grouped into sections like the other store tabs. */
internal fun StoreViewModel.requestGiftEnteryList(params: Map<String, String>, sgHeader: Map<String, String>) = viewModelScope.launch {
    asynchronousResultCodeMessage(tag = "getGiftEnteryList", suspend {
        if (showType == StoreShowTypeSeed.SELL.ordinal) ServiceFactory2.create<LiveApi>().getApproachAllowPurseList(params, sgHeader)
        else ServiceFactory2.create<LiveApi>().getApproachShownList(params, sgHeader)
    }, { buildSections(it) })
}

/** The vehicle store list: SELL lists the cars allowed for purchase, any other showType the shown list, as the fragment signs. */
internal suspend fun giftCarListLoader(viewModel: StoreViewModel, params: Map<String, String>, sgHeader: Map<String, String>) =
    if (viewModel.showType == StoreShowTypeSeed.SELL.ordinal) ServiceFactory2.create<LiveApi>().getGiftCarAllowPurseList(params, sgHeader)
    else ServiceFactory2.create<LiveApi>().getGiftCarShownList(params, sgHeader)
