/*
 * Reloads the room member list with the same request as the load-more path, but also posts the
 * online and history counts to guestList and writes the merged list to onlineUsers instead of
 * onlineUserAdapter.
 */
package com.dorranix.live.library.room.avroom.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.viewModelScope
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2

fun OnlineUserFragment.fetchRoomMembersRefresh(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("fetchRoomMembers", {
            ServiceFactory2.createLiveApi().fetchRoomMembersV8(params, sgHeader)
        }, { resp ->
            resp?.run {
                // the paging cursors are read but not kept
                lastId
                pageSource
                moderatorList.value = isEnd
                // Missing counts become 0: onlineNum 12 with a null historyNum posts Pair(12, 0).
                guestList.value = Pair(onlineNum ?: 0L, historyNum ?: 0L)
                val list = arrayListOf<OnlineChatMemberv2Seed>()
                // Online members come before history members, and null lists are skipped.
                onlineList?.let { list.addAll(it) }
                historyList?.let { list.addAll(it) }
                onlineUsers.value = list // 刷新更新数据
            }
        })
    }
}
