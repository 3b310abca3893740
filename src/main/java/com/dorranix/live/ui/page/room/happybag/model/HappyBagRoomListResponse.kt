/*
 * Wraps a nullable list of room happy-bag items; it is null by default, which differs from an
 * empty list.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 房间 [HappyBagRoomListResponse] 福袋列表信息
 *
 */
data class HappyBagRoomListResponse
(
    /**
     * 福袋列表
     */
    val list: List<HappyBagRoomListItem>? = null

) : Serializable
{
    // Explicit serialVersionUID for Java serialization.
    companion object
    {
        /**
         * 序列化处理
         */
        private const val serialVersionUID = 6481202824264117686L
    }
}
