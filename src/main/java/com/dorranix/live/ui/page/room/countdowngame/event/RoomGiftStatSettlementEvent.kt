/*
 * Bundles a list of RoomGiftStatRankingItem rows for a room with eventId, seq, endAt, serverTime,
 * a total count and a hasMore flag. Every field defaults to zero, false or an empty list.
 */
package com.dorranix.live.ui.page.room.countdowngame.event

import java.io.Serializable

data class RoomGiftStatSettlementEvent(
    val eventId: Long = 0,
    val roomId: Long = 0,
    val seq: Long = 0,
    val endAt: Long = 0,
    val serverTime: Long = 0,
    val total: Int = 0,
    val hasMore: Boolean = false,
    val ranking: List<RoomGiftStatRankingItem> = emptyList()
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3553368157950486815L
    }
}
