/*
 * Loads a room's full member list through fig's asynchronousResultMango under the key
 * "requestRcRoomAllMembers". The request is built from params and sgHeader. On success, the
 * members go to the caller. On failure, the work goes to RequestRcRoomAllMembersError.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango

class RequestRcRoomAllMembersTask(
    private val fig: RoomMainViewModelFig,
    private val params: MutableMap<String, String?>,
    private val sgHeader: MutableMap<String, String?>,
    private val members: (ArrayList<*>) -> Unit,
    private val onComplete: (() -> Unit)?,
) {
    suspend fun run() {
        fig.asynchronousResultMango(
            "requestRcRoomAllMembers",
            { RcRoomAllMembersRequest(params as Map<String, String>, sgHeader as Map<String, String>).invoke() },
            { seed ->
                // The members go to the caller before onComplete, like the error path's toast.
                seed?.members?.let { members(it) }
                // This runs on success even when the seed or its members list is null, so
                // onComplete is reached on both paths.
                onComplete?.invoke()
            },
            { e, msg -> RequestRcRoomAllMembersError(onComplete).invoke(e, msg) },
        )
    }
}
