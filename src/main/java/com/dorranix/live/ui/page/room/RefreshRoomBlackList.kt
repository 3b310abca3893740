/*
 * Loads the room blacklist in viewModelScope with the given parameters and signed headers, tags
 * the call "refreshRoomBlackList", and publishes the result into roomBlackList. The caller must
 * build and sign the parameters.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultMango
import unnamed.RoomBlackListViewModel
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2
import unnamed.ApiClient
import unnamed.LiveApi

fun RoomBlackListViewModel.refreshRoomBlackListGrape(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultMango("refreshRoomBlackList", {
            // Make sure the HTTP client holder is initialized before the service is requested
            ApiClient.headerMap
            (ServiceFactory2.getService() as LiveApi).let { api ->
                api.getRoomBlackList(params, sgHeader)
            }
        }, {
            roomBlackList.value = it
        })
    }
}
