/*
 * Fetches the user's own gift cars in the view model's coroutine scope and publishes the response
 * to resultData.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun StoreViewModel.requestMineGiftCarList(params: Map<String, String>, sgHeader: Map<String, String>) = viewModelScope.launch {
    // No showType branch here: one endpoint serves every showType, and the result is not
    // sectioned.
    asynchronousResultCodeMessage(tag = "getMineGiftCarList",
        suspend { ServiceFactory2.create<LiveApi>().getMyGiftCars(params, sgHeader) }, { resultData.value = it })
}
