package com.dorranix.live.ui.page.room.countdowngame.model

import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem
import java.io.Serializable

/**
 * A further page of a countdown contest's ranking (RoomCountDownRankDialog's load-more): the items
 * from the requested offset, and whether more follow (null when the server does not say).
 */
data class RoomGiftStatRankPage(
    val items: List<RoomGiftStatRankingItem> = emptyList(),
    val hasMore: Boolean? = null,
) : Serializable
