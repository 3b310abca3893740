/*
 * Fetches the user's own approach list in the view model's coroutine scope and publishes the
 * response to resultData.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun StoreViewModel.queryMineEntryList(params: Map<String, String>, sgHeader: Map<String, String>) = viewModelScope.launch {
    // Unlike the store list requests, the result is not grouped by buildSections.
    asynchronousResultCodeMessage(tag = "getMineEnteryList",
        suspend { ServiceFactory2.create<LiveApi>().getMyApproaches(params, sgHeader) }, { resultData.value = it })
}
