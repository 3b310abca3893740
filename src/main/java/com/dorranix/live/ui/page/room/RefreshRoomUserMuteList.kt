/*
 * Fetches a room's user mute list and passes the response to refreshRoomUserMuteListResult, which
 * stores it in r's leftState.
 */
package com.dorranix.live.ui.page.room

import com.dorranix.live.ui.base.asynchronousResultMango

import unnamed.DualStateViewModel

suspend fun refreshRoomUserMuteList(
    r: DualStateViewModel,
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // The first lambda sends the request; the second receives its response as it.
    r.asynchronousResultMango(
        "refreshRoomUserMuteList",
        { refreshRoomUserMuteListRequest(params, sgHeader) },
        {
            refreshRoomUserMuteListResult(it, r)
        }
    )
}
