/*
 * Holds one room medal's id, use flag, image URL and English and Arabic names as a serializable
 * value.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class RoomMedalBeanSeed(
    val medalId: Int,
    val isUse: Int,
    val imageUrl: String?,
    val medalNameEn: String?,
    val medalNameAr: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -7726688834892344038
    }
}
