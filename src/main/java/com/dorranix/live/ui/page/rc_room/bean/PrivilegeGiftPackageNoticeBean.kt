/*
 * Carries a gift package notice; the ids and the item list are non-null, while the name comes in
 * three nullable variants alongside a cover URL.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.data.bean.bd.GiftPackageItemBean
import java.io.Serializable

/**
 * 特权礼包通知
 */
data class PrivilegeGiftPackageNoticeBean(
    val sendOrderId: Long,
    val bdUid: Long,
    val packageId: Long,
    val packageName: String?,
    val packageEnName: String?,
    val packageArName: String?,
    val coverUrl: String?,
    val items: List<GiftPackageItemBean>
) : Serializable {
    companion object {
        private const val serialVersionUID = -8008992095750164642L
    }
}
