/*
 * Asks the server to unban one entry, using the given parameters and signed headers and the tag
 * "roomBlackRemove". On success it publishes the row position the caller passed in to
 * removedPosition; the position itself is never sent.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultMango
import unnamed.RoomBlackListViewModel
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2
import unnamed.ApiClient
import unnamed.LiveApi

fun RoomBlackListViewModel.roomBlackRemove(params: Map<String, String>, sgHeader: Map<String, String>, position: Int) {
    viewModelScope.launch {
        asynchronousResultMango("roomBlackRemove", {
            // Make sure the HTTP client holder is initialized before the service is requested
            ApiClient.headerMap
            (ServiceFactory2.getService() as LiveApi).let { api ->
                api.removeRoomBlack(params, sgHeader)
            }
        }, {
            removedPosition.value = position
        })
    }
}
