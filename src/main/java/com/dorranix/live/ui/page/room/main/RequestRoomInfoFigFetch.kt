package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed

class RequestRoomInfoFigFetch {
    // The room info result needs no further handling here.
    suspend operator fun invoke(it: RoomInBeanSeed?) {
    }
}
