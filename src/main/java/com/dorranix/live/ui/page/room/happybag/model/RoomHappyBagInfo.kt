/*
 * Says whether a room holds a happy bag and its expire time; both fields may be null.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

data class RoomHappyBagInfo(
    val hasHappyBag: Boolean?,
    val expireTime: Long?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8277364801148687607L
    }
}
