/*
 * Runs the same user search as loadMoreSearchUserList but posts the result to refreshUsers, so the
 * target list depends on which function the caller picks.
 */
package com.dorranix.live.library.ui.search

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ServiceFactory2

fun SearchUserListOwner.refreshSearchUserList(
    params: MutableMap<String, String> = mutableMapOf(),
    sgHeader: MutableMap<String, String> = mutableMapOf()
) {
    // Launching in viewModelScope cancels the request when the view model is cleared.
    viewModelScope.launch {
        asynchronousResult("refreshSearchRoomList", {
            val tt = ApiClient.headerMap
            ServiceFactory2.createLiveApi().searchUsers(params, sgHeader)
        }, { refreshUsers.postUsers(it) })
    }
}
