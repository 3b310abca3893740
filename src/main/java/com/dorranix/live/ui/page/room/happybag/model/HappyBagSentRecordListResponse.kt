/*
 * Wraps a list of sent happy-bag records with a total count, both defaulting to empty or zero.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

data class HappyBagSentRecordListResponse(
    val list: List<HappyBagSentRecordResponseItem> = emptyList(),
    val total: Long = 0L
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 5064916907227856284L
    }
}
