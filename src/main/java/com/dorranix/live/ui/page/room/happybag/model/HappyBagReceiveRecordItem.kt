/*
 * Records one receiver's claim on a happy bag, with amount and time, and implements GifSource from
 * the receiver's fields.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

import unnamed.GifSource

/**
 * 幸运红包领取记录
 */
data class HappyBagReceiveRecordItem(
    /** 领取者UID */
    val receiverUid: Long = 0,

    /** 领取者昵称 */
    val receiverNick: String = "",

    /** 领取者头像 */
    val receiverAvatar: String = "",

    /** 领取者是否支持 GIF 展示 */
    val hasGifRight: Boolean = false,

    /** 是否展示领取者 gif 昵称 */
    val colorName: Boolean = false,

    /** 领取金额 */
    val receiveAmount: Long = 0,

    /** 领取时间 */
    val receiveTime: Long = 0
) : GifSource, Serializable {
    companion object {
        private const val serialVersionUID = 6495063069177146263L
    }

    /**
     * Returns hasGifRight; colorName plays no part here.
     */
    override fun canUseGif(): Boolean? {
        return hasGifRight
    }

    /**
     * Receiver UID as a decimal string, e.g. 1024 gives "1024".
     */
    override fun getGifOwnerId(): String = receiverUid.toString()

    /**
     * The avatar URL doubles as the GIF URL; it is empty rather than null when not set.
     */
    override fun getGifUrl(): String? = receiverAvatar
}
