package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.BaseViewModelMango

class RequestRcRoomAllMembersTask(
    private val fig: RoomMainViewModelFig,
    private val params: MutableMap<String, String?>,
    private val sgHeader: MutableMap<String, String?>,
    private val members: (ArrayList<*>) -> Unit,
    private val onComplete: (() -> Unit)?,
) {
    /**
     * Both handlers finish by calling the same onComplete, so callers get it whether the request
     * succeeds or fails.
     */
    suspend fun run() {
        BaseViewModelMango.executeRequest(
            fig,
            "requestRcRoomAllMembers",
            header = RequestRcRoomAllMembersHeader(params, sgHeader),
            onSuccess = RequestRcRoomAllMembersSuccess(members, onComplete),
            onError = RequestRcRoomAllMembersError(onComplete),
        )
    }
}
