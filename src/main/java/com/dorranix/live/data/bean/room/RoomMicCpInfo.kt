/*
 * Serializable pairing record with an id, nullable list of user ids and a level, defaulting to
 * zero or null.
 */
package com.dorranix.live.data.bean.room

import java.io.Serializable

/**
 * 房间麦位 CP 配对关系。
 */
data class RoomMicCpInfo(
    val cpId: Long = 0,
    val uids: List<Long>? = null,
    val level: Long = 0,
) : Serializable {
    companion object {
        /**
         * Fixed id keeps stored instances readable after compatible class changes.
         */
        private const val serialVersionUID = 5850494070718807746L
    }
}
