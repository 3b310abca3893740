/*
 * Asks LiveApi to remove a room kick entry in the view model's coroutine scope, then reports
 * through refreshState the list position the caller supplied.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ServiceFactory2
import unnamed.LiveApi

fun RoomKickListViewModel.roomKickRemove(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
    position: Int
) {
    viewModelScope.launch {
        asynchronousResult(this@roomKickRemove,
            "roomKickRemove",
            {
                // makes sure the API client is initialized before the service lookup
                ApiClient.headerMap
                val api: LiveApi = ServiceFactory2.getService()
                api.removeRoomKick(params, sgHeader)
            }, {
                // The API result is not stored; only the caller's position is published, so
                // observers learn which row the removal concerned.
                refreshState.value = position
            })
    }
}
