/*
 * Wraps a list of happy bag claim records, defaulting to an empty list.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 幸运红包领取记录列表响应
 */
data class HappyBagReceiveRecordListResponse(
    /** 领取记录列表 */
    val list: List<HappyBagReceiveRecordItem> = emptyList()
) : Serializable {
    companion object {
        private const val serialVersionUID = -6905860456744458769L
    }
}
