/*
 * Holds one RoomInBeanSeed and hands it to callBack on each invocation, so repeated calls deliver
 * the same instance.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed

class RequestRoomMicroPhoneSeatCallback(
    private val callBack: (RoomInBeanSeed) -> Unit,
    private val roomMicroPhoneSeatList: RoomInBeanSeed,
) {
    suspend operator fun invoke() {
        callBack.invoke(roomMicroPhoneSeatList)
    }
}
