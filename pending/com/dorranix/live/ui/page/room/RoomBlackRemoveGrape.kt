package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.launch
import unnamed.ApiServiceFactory
import unnamed.HttpClientHolder
import unnamed.RoomApiService

fun RoomBlackListViewModelGrape.roomBlackRemoveGrape(params: Map<String?, String?>, sgHeader: Map<String?, String?>, position: Int) {
    viewModelScope.launch {
        asynchronousResultMango("roomBlackRemove", {
            // Make sure the HTTP client holder is initialized before the service is requested
            HttpClientHolder.serviceCache
            (ApiServiceFactory.getService() as RoomApiService).let { api ->
                api.removeRoomBlack(params, sgHeader)
            }
        }, {
            // Publishes the caller's position, not the server response, so observers must drop
            // that row from their own list.
            removedPosition.value = position
        })
    }
}
