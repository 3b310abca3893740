package com.dorranix.live.library.ui.search

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.MutableLiveData
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.base.BaseViewModel

/**
 * Room search: RefreshSearchRoomAction and LoadMoreSearchRoomAction run /search/v3/room through
 * [asynchronousResultCodeMessage] and hand each page to [refreshCallback] or [loadMoreCallback].
 */
class SearchRoomViewModel : BaseViewModel() {

    val refreshCallback = RoomListSink()
    val loadMoreCallback = RoomListSink()

    /** The rooms of one page; observers get each submitted list. */
    class RoomListSink : MutableLiveData<List<SearchRoomBeanSeed>>() {
        fun submit(list: List<SearchRoomBeanSeed>) = postValue(list)
    }

    /** [BaseViewModel.asynchronousResultCodeMessage] under a request key; a success without data is an empty list. */
    suspend fun asynchronousResultCodeMessage(
        key: String,
        apiCall: suspend () -> ServiceResultOrange<List<SearchRoomBeanSeed>>,
        onSuccess: suspend (List<SearchRoomBeanSeed>) -> Unit,
    ) = asynchronousResultCodeMessage(apiCall, { onSuccess(it ?: emptyList()) }, null)
}
