/*
 * Describes one sent happy bag: its id, sent and refunded amounts, send time and room display
 * details, with every field defaulted.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

data class HappyBagSentRecordResponseItem(
    val happyBagId: Long = 0L,
    val sendAmount: Long = 0L,
    val refundedAmount: Long = 0L,
    val sendTime: Long = 0L,
    val roomName: String = "",
    val roomAvatar: String = "",
    val hasGifRight: Boolean = false,
    val colorName: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -8435687446839266249L
    }
}
