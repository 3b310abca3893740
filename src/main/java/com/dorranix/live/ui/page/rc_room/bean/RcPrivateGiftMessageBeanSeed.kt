/*
 * Carries a private-chat gift message: sender, gift id and count, send time and target list; every
 * property is non-null, so each must be supplied.
 */
package com.dorranix.live.ui.page.rc_room.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 私聊礼物消息
 */
@Keep
data class RcPrivateGiftMessageBeanSeed(
    val avatar: String, // 头像
    val giftId: Int, //礼物Id
    val giftNum: Int, //个数
    val giftSendTime: Long, //时间
    val nick: String, //送礼的人姓名
    val targetUidAndNick: List<TargetUidAndNickSeed>,
    val uid: Int //送礼人的id
) : Serializable {
    companion object {
        private const val serialVersionUID = -7409163630429454538L
    }
}
