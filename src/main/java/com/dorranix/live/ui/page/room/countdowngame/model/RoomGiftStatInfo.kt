/*
 * Serializable room gift stat state with a flag for whether one exists, plus event id, status and
 * times, defaulting to false or zero.
 */
package com.dorranix.live.ui.page.room.countdowngame.model

import java.io.Serializable

data class RoomGiftStatInfo(
    val hasRoomGiftStat: Boolean = false,
    val eventId: Long = 0,
    val status: Int = 0,
    val startAt: Long = 0,
    val endAt: Long = 0,
    val serverTime: Long = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 4991360991917907049L
    }
}
