/*
 * Runs a user search against the live API in the view model's coroutine scope and posts the result
 * to loadMoreUsers rather than refreshUsers.
 */
package com.dorranix.live.library.ui.search

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ServiceFactory2

/**
 * Both maps go straight to searchUsers, so the empty defaults supply no caller parameters or
 * headers.
 */
fun SearchUserListOwner.loadMoreSearchUserList(
    params: MutableMap<String, String> = mutableMapOf(),
    sgHeader: MutableMap<String, String> = mutableMapOf()
) {
    viewModelScope.launch {
        asynchronousResult("refreshSearchRoomList", {
            val tt = ApiClient.headerMap
            ServiceFactory2.createLiveApi().searchUsers(params, sgHeader)
        }, { loadMoreUsers.postUsers(it) })
    }
}
