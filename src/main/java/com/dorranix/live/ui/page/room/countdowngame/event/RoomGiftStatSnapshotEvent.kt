/*
 * Bundles a room's RoomGiftStatRankingItem rows with eventId, seq, serverTime and endAt, like the
 * settlement event but without total or hasMore. Every field has a default, and the fixed
 * serialVersionUID keeps it stable under Java serialization.
 */
package com.dorranix.live.ui.page.room.countdowngame.event

import java.io.Serializable

data class RoomGiftStatSnapshotEvent(
    val eventId: Long = 0,
    val roomId: Long = 0,
    val seq: Long = 0,
    val serverTime: Long = 0,
    val endAt: Long = 0,
    val ranking: List<RoomGiftStatRankingItem> = emptyList()
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2569805946874418610L
    }
}
