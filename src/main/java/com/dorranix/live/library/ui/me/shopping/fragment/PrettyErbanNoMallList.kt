/*
 * Loads the pretty-number store list and publishes it to the view model's sections LiveData.
 * showType picks the endpoint, with SELL using prettyErbanNoSellList and every other value using
 * prettyErbanNoMallList. On success, the items are wrapped as display sections behind a header
 * tag. A null or empty result clears the LiveData.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.StoreApiService

internal fun StoreViewModel.prettyErbanNoMallListPineapple(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        requestData(
            request = {
                if (showType == StoreShowTypeSeed.SELL.ordinal) {
                    val service = ApiClient.retrofitService.create(StoreApiService::class.java)
                    service.prettyErbanNoSellList(params, sgHeader)
                } else {
                    val service = ApiClient.retrofitService.create(StoreApiService::class.java)
                    service.prettyErbanNoMallList(params, sgHeader)
                }
            },
            success = { list ->
                val liveData = sections
                if (!list.isNullOrEmpty()) {
                    // A header section tagged with the show type, followed by one section per gift
                    if (showType == StoreShowTypeSeed.SELL.ordinal) {
                        // This local list shadows the view model's sections field, which is why
                        // the field was captured as liveData first.
                        val sections = ArrayList<StoreGifSectionSeed>()
                        sections.add(StoreGifSectionSeed(true, StoreTagTypeSeed.SELL.type.toString()))
                        for (seed in list) {
                            // Null items are dropped, so the section count is the number of
                            // non-null items plus one for the header.
                            if (seed != null) {
                                sections.add(StoreGifSectionSeed(seed))
                            }
                        }
                        // For example, the list [a, null, b] becomes three sections: the header,
                        // then a, then b.
                        liveData.value = sections
                    } else {
                        val sections = ArrayList<StoreGifSectionSeed>()
                        sections.add(StoreGifSectionSeed(true, StoreTagTypeSeed.SALE.type.toString()))
                        for (seed in list) {
                            if (seed != null) {
                                sections.add(StoreGifSectionSeed(seed))
                            }
                        }
                        liveData.value = sections
                    }
                } else {
                    // Observers get null here rather than an empty list, so they have to handle
                    // null to clear the view.
                    liveData.value = null
                }
            })
    }
}
