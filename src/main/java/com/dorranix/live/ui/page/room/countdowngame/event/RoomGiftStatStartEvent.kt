/*
 * Serializable record of a room gift stat start: event and room ids, a sequence number, and start,
 * end and server times, all zero by default.
 */
package com.dorranix.live.ui.page.room.countdowngame.event

import java.io.Serializable

data class RoomGiftStatStartEvent(
    val eventId: Long = 0,
    val roomId: Long = 0,
    val seq: Long = 0,
    val startAt: Long = 0,
    val endAt: Long = 0,
    val serverTime: Long = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -6791104492427323870L
    }
}
