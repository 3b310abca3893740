package com.dorranix.live.library.ui.search

import com.dorranix.live.ui.base.asynchronousResultCodeMessageMango

import androidx.lifecycle.MutableLiveData
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.base.BaseViewModelMango

/**
 * Room search: RefreshSearchRoomAction and LoadMoreSearchRoomAction run /search/v3/room through
 * [asynchronousResultCodeMessageMango] and hand each page to [refreshCallback] or [loadMoreCallback].
 */
class SearchRoomViewModelApple : BaseViewModelMango() {

    val refreshCallback = RoomListSink()
    val loadMoreCallback = RoomListSink()

    /** The rooms of one page; observers get each submitted list. */
    class RoomListSink : MutableLiveData<List<SearchRoomBeanSeed>>() {
        fun submit(list: List<SearchRoomBeanSeed>) = postValue(list)
    }

    /** [BaseViewModelMango.asynchronousResultCodeMessageMango] under a request key; a success without data is an empty list. */
    suspend fun asynchronousResultCodeMessageMango(
        key: String,
        apiCall: suspend () -> ServiceResultOrange<List<SearchRoomBeanSeed>>,
        onSuccess: suspend (List<SearchRoomBeanSeed>) -> Unit,
    ) = asynchronousResultCodeMessageMango(apiCall, { onSuccess(it ?: emptyList()) }, null)
}
