/*
 * Carries a notice that one user gave another a privilege item, with its type, localized type
 * name, validity and display picture. Every property is nullable, so absent data stays null;
 * itemType is matched against the codes 1 to 5 declared in the companion.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.data.bean.JumpObjectV3Bean
import java.io.Serializable
import unnamed.LocalizedStringMap

/**
 * 特权赠送通知bean
 */
data class PrivilegeGiftNoticeBean(
    val fromUid: Long?,     // 赠送的人
    val toUid: Long?,       // 被赠送的人
    val itemType: Int?,         // 类型：1：坐骑；2：头像框；3：进场特效；4：vip；5：靓号
    val itemTypeNameI18N: LocalizedStringMap?,         // 类型名（多语言）
    val itemId: Long?,     // 商品id
    val validDay: String?,  // 有效日期
    val isPermanent: Boolean?,  // 是否永久
    val picUrl: String?,            // 展示图
    val jump: JumpObjectV3Bean?
) : Serializable {
    companion object {
        /**
         * Pinning the version ID keeps Java deserialization from rejecting stored instances
         * because of a recomputed default ID.
         */
        private const val serialVersionUID = -9190268607004255950L

        /**
         * 商品类型
         * 坐骑
         */
        const val ITEM_TYPE_VEHICLE = 1

        /**
         * 商品类型
         * 头像框
         */
        const val ITEM_TYPE_AVATAR_FRAME = 2

        /**
         * 商品类型
         * 进场特效
         */
        const val ITEM_TYPE_ENTRANCE = 3

        /**
         * 商品类型
         * vip
         */
        const val ITEM_TYPE_VIP = 4

        /**
         * 商品类型
         * 靓号
         */
        const val ITEM_TYPE_PRETTY_ID = 5
    }
}
