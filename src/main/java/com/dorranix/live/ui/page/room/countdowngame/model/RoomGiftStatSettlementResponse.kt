/*
 * Serializable settlement result for a room gift stat event, holding status, end reason, times,
 * paging counts and one page of ranking items.
 */
package com.dorranix.live.ui.page.room.countdowngame.model

import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem
import java.io.Serializable

/**
 * Built without arguments it describes page 1 of size 100, a total of zero, no further pages and
 * an empty ranking.
 */
data class RoomGiftStatSettlementResponse(
    val eventId: Long = 0,
    val roomId: Long = 0,
    val status: Int = 0,
    val endReason: Int = 0,
    val startAt: Long = 0,
    val endAt: Long = 0,
    val serverTime: Long = 0,
    val pageNumber: Int = 1,
    val pageSize: Int = 100,
    val total: Int = 0,
    val hasMore: Boolean = false,
    val ranking: List<RoomGiftStatRankingItem> = emptyList(),
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 7104883482059092679L
    }
}
