/*
 * Requests one page of room members with the given params and headers, merges the online and
 * history members from the response and publishes them to onlineUserAdapter.
 */
package com.dorranix.live.library.room.avroom.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.viewModelScope
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2

/**
 * 加载分页数据
 */
fun OnlineUserFragment.fetchRoomMembersLoadMore(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("fetchRoomMembers", {
            ServiceFactory2.createLiveApi().fetchRoomMembersV8(params, sgHeader)
        }, { resp ->
            resp?.run {
                // the paging cursors are read but not kept
                lastId
                pageSource
                // The end-of-data flag from the response is stored in moderatorList.
                moderatorList.value = isEnd
                val list = arrayListOf<OnlineChatMemberv2Seed>()
                // Online members come first, then history members; a null list adds nothing, so an
                // empty list can still be posted.
                onlineList?.let { list.addAll(it) }
                historyList?.let { list.addAll(it) }
                onlineUserAdapter.value = list
            }
        })
    }
}
