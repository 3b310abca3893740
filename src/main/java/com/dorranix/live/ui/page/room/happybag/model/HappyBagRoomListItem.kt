package com.dorranix.live.ui.page.room.happybag.model

import com.dorranix.live.ui.page.room.happybag.enums.HappyBagStatus
import java.io.Serializable

/**
 * 房间 [HappyBagRoomListResponse] 福袋信息
 *
 */
data class HappyBagRoomListItem
(
    /**
     * 福袋ID
     */
    val happyBagId: Long = 0,

    /**
     * 福袋类型
     */
    val happyBagType: Int = 0,

    /**
     * 福袋状态
     */
    val status: Int = 0,

    /**
     * 发包者UID
     */
    val senderUid: Long = 0,

    /**
     * 发包者昵称
     */
    val senderNick: String = "",

    /**
     * 发包者头像
     */
    val senderAvatar: String = "",

    /**
     * 房间ID
     */
    val roomId: Long = 0,

    /**
     * 留言
     */
    val message: String = "",

    /**
     * 福袋总金额
     */
    val totalAmount: Long = 0,

    /**
     * 福袋总量
     */
    val totalCount: Int = 0,

    /**
     * 领取的总金额
     */
    val receivedAmount: Long = 0,

    /**
     * 领取量
     */
    val receivedCount: Int = 0,

    /**
     * 开奖时间
     */
    val openTime: Long = 0,

    /**
     * 过期时间 (ms)
     */
    val expireTime: Long = 0,

    /**
     * 是否已领取
     */
    val received: Boolean = false,

    /**
     * 用户领取金额
     */
    val receiveAmount: Long = 0

) : Serializable
{
    // Pinned version ID. Altering it breaks deserialization of previously serialized room list
    // items.
    companion object
    {
        /**
         * 序列化处理
         */
        private const val serialVersionUID = -3441072228219381611L
    }

    //region 业务处理
    /**
     * 判断当前福袋卡片是否仍处于有效状态。
     *
     * - 若福袋处于倒计时或可抢状态 (`COUNTDOWN` / `AVAILABLE`)，且当前时间未超过过期时间 (`expireTime`)，则认为卡片**仍有效**；
     * - 否则返回 `false`。
     *
     * @param nowMillis 当前时间的毫秒时间戳，默认为系统当前时间。
     * @return `true` 表示卡片仍有效，
     *         `false` 表示已经结束或无效。
     */
    fun isActive(nowMillis: Long = System.currentTimeMillis()): Boolean
    {
        // status is the raw int value. Any value that does not resolve to COUNTDOWN or AVAILABLE
        // makes the card inactive, whatever expireTime holds.
        val happyBagStatus = HappyBagStatus.fromValue(status)
        // The comparison is strict: expireTime 1000 with nowMillis 1000 gives false. An unset
        // expireTime of 0 is never active for a positive clock.
        return (happyBagStatus == HappyBagStatus.COUNTDOWN || happyBagStatus == HappyBagStatus.AVAILABLE) &&
               expireTime > nowMillis
    }
    //endregion
}
