/*
 * Fetches more room kick list entries through LiveApi in the view model's coroutine scope and
 * hands the result to loadState, keeping paged output apart from kickList, which the refresh call
 * fills.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ServiceFactory2
import unnamed.LiveApi

fun RoomKickListViewModel.loadMoreRoomKickList(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    // The coroutine is cancelled with viewModelScope when the view model is cleared.
    viewModelScope.launch {
        asynchronousResult(this@loadMoreRoomKickList,
            "loadMoreRoomKickList",
            {
                // makes sure the API client is initialized before the service lookup
                ApiClient.headerMap
                val api: LiveApi = ServiceFactory2.getService()
                api.getRoomKickList(params, sgHeader)
            }, {
                loadState.value = it
            })
    }
}
