/*
 * Carries one received happy-bag record as a Serializable data class; every field has a zero,
 * empty or false default, so partial data still yields an instance.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * [HappyBagReceivedRecordResponseItem] 收到的福袋记录详细信息类
 *
 */
data class HappyBagReceivedRecordResponseItem
(
    /**
     * 福袋ID
     */
    val happyBagId: Long = 0,

    /**
     * 领取金豆
     */
    val receiveAmount: Long = 0,

    /**
     * 领取时间
     */
    val receiveTime: Long = 0,

    /**
     * 发包者昵称
     */
    val senderNick: String = "",

    /**
     * 发包者头像
     */
    val senderAvatar: String = "",

    /**
     * 是否拥有专属Gif动画特权
     */
    val hasGifRight: Boolean = false,

    /**
     * 是否拥有彩色名字特权
     */
    val colorName: Boolean = false

) : Serializable
{
    // The fixed serialVersionUID stops Java serialization from deriving one from the class shape.
    companion object
    {
        /**
         * 序列化处理
         */
        private const val serialVersionUID = 8202690575446974853L
    }
}
