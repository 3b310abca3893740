/*
 * Holds one page of RoomKickItemSeed entries, a hasNext flag and a lastId; list may be null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class PageRoomKickRespSeed(
    val hasNext: Boolean,
    val lastId: Long,
    val list: List<RoomKickItemSeed>?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -3319834103376349015L
    }


}
