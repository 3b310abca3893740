package com.dorranix.live.ui.page.room

import com.dorranix.live.ui.base.asynchronousResultMango

import unnamed.DualStateViewModel

suspend fun roomUserMuteRemovePear(
    r: DualStateViewModel,
    params: Map<String, String>,
    sgHeader: Map<String, String>,
    position: Int
) {
    // Position is carried unchanged to rightState so the caller knows which row was unmuted.
    r.asynchronousResultMango(
        "roomUserMuteRemove",
        { roomUserMuteRemoveRequest(params, sgHeader) },
        {
            roomUserMuteRemoveResult(position, r)
        }
    )
}
