package com.dorranix.live.ui.page.room

import com.dorranix.live.ui.base.including

import unnamed.DualStateViewModel

suspend fun refreshRoomUserMuteListPear(
    r: DualStateViewModel,
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // Runs the fetch under the key "refreshRoomUserMuteList" and hands the response to leftState.
    r.including(
        "refreshRoomUserMuteList",
        { refreshRoomUserMuteListRequest(params, sgHeader) },
        {
            refreshRoomUserMuteListResult(it, r)
        }
    )
}
