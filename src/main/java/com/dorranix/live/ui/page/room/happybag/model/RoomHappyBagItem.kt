/*
 * Holds display state for one room happy bag: open and expire times in millis, a status, a winning
 * flag, and sender and receiver details as ready text; only the two counts default to zero.
 */
package com.dorranix.live.ui.page.room.happybag.model

import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus
import java.io.Serializable

data class RoomHappyBagItem(
    val id: String,
    val roomId: Long,
    val openAtMillis: Long,
    val expireAtMillis: Long,
    val status: RoomHappyBagStatus,
    val isWinning: Boolean,
    val senderAvatarUrl: String?,
    val senderName: String,
    val totalCoinText: String,
    val blessingText: String,
    val receiverAvatarUrl: String?,
    val receiverName: String,
    val receivedCoinText: String,
    val receivedCount: Int = 0,
    val totalCount: Int = 0
) : Serializable {
    companion object {
        /**
         * Pinned so Java deserialization does not reject stored data after compatible class
         * changes.
         */
        private const val serialVersionUID: Long = 3093467055796889349L
    }
}
