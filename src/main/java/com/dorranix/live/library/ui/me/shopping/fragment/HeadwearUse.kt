/*
 * Sends a headwear-use request on the view model's scope through a StoreApiService built on each
 * call, and requestWithMessage handles it under the headwearUse action.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.requestWithMessage
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.StoreApiService

internal fun StoreViewModel.headwearUsePineapple(
    params: MutableMap<String, String>,
    sgHeader: MutableMap<String, String>
) {
    viewModelScope.launch {
        // Because the success lambda is empty, nothing in this view model changes after the call.
        requestWithMessage(
            request = {
                val service = ApiClient.retrofitService.create(StoreApiService::class.java)
                service.headwearUse(params, sgHeader)
            },
            action = "headwearUse",
            success = { }
        )
    }
}
