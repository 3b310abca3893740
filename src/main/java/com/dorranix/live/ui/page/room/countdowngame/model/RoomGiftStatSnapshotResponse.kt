/*
 * Serializable snapshot of a room gift stat event: status, times, a sequence number and the
 * ranking list, which is empty by default.
 */
package com.dorranix.live.ui.page.room.countdowngame.model

import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem
import java.io.Serializable

data class RoomGiftStatSnapshotResponse(
    val eventId: Long = 0,
    val roomId: Long = 0,
    val status: Int = 0,
    val startAt: Long = 0,
    val endAt: Long = 0,
    val serverTime: Long = 0,
    val seq: Long = 0,
    val ranking: List<RoomGiftStatRankingItem> = emptyList(),
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID lets Java deserialization accept data written before compatible
         * field changes.
         */
        private const val serialVersionUID: Long = -1017051840766902176L
    }
}
