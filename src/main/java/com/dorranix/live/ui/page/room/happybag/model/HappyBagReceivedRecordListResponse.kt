/*
 * Holds received happy bag records plus a separate total count; they default to an empty list and
 * zero.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 获取用户收到的红包记录响应
 */
data class HappyBagReceivedRecordListResponse(
    /** 收到的红包记录列表 */
    val list: List<HappyBagReceivedRecordResponseItem> = emptyList(),
    /** 总条数 */
    val total: Long = 0
) : Serializable {
    companion object {
        private const val serialVersionUID = -7350197736531212920L
    }
}
