/*
 * Reloads the room kick list through LiveApi in the view model's coroutine scope, sending the same
 * request as loadMoreRoomKickList but writing the result to kickList instead of loadState.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ServiceFactory2
import unnamed.LiveApi

fun RoomKickListViewModel.refreshRoomKickList(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    viewModelScope.launch {
        asynchronousResult(this@refreshRoomKickList,
            "refreshRoomKickList",
            {
                // makes sure the API client is initialized before the service lookup
                ApiClient.headerMap
                val api: LiveApi = ServiceFactory2.getService()
                api.getRoomKickList(params, sgHeader)
            }, {
                // Only this target differs from loadMoreRoomKickList; request and parameters are
                // identical.
                kickList.value = it
            })
    }
}
