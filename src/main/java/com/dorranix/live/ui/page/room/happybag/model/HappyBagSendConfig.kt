/*
 * Holds the send options as nullable lists of amount configs, bag counts and countdown seconds,
 * plus a custom-message flag; each list stays null unless supplied.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * [HappyBagSendConfig] 发送福袋配置实体类
 *
 */
data class HappyBagSendConfig
(
    /**
     * 金额配置列表
     */
    val amounts: List<HappyBagAmountConfig>? = null,

    /**
     * 福袋包数
     */
    val happyBagCounts: List<Int>? = null,

    /**
     * 倒计时时间
     */
    val countdownSeconds: List<Int>? = null,

    /**
     * 是否允许自定义留言
     */
    val customMessageAllowed: Boolean = false

) : Serializable
{
    // Fixed version identifier for Java serialization.
    companion object
    {
        /**
         * 序列化处理
         */
        private const val serialVersionUID = 8049533069920236887L
    }
}
