/*
 * Requests the V9 member endpoint in viewModelScope under the tag roomV9fetchRoomMembers.
 */
package com.dorranix.live.library.room.avroom.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2

fun OnlineUserFragment.roomV9fetchRoomMembers(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("roomV9fetchRoomMembers", {
            // The response is assigned to blockedList as it arrives, with no null check or
            // merging, unlike the V8 fetches.
            ServiceFactory2.createLiveApi().fetchRoomMembersV9(params, sgHeader)
        }, { resp ->
            blockedList.value = resp
        })
    }
}
