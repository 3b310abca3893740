/*
 * Immutable serializable configuration for one mic skin: an id, two nullable URLs and a
 * description.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomMicSkinConfBeanSeed(
    val roomMicSkinId: Int,
    val vggUrl: String?,
    val picUrl: String?,
    val desc: String?
): Serializable {
    companion object {
        private const val serialVersionUID = -3818539829469019009L
    }
}
