/*
 * Stores the fetched mute list, which may be null, in r's leftState.
 */
package com.dorranix.live.ui.page.room

import com.dorranix.live.data.bean.RoomUserMuteListRespSeed

import unnamed.DualStateViewModel

internal fun refreshRoomUserMuteListResult(
    it: RoomUserMuteListRespSeed?,
    r: DualStateViewModel
) {
    r.leftState.value = it
}
