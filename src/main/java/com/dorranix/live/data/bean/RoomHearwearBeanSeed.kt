/*
 * Serializable read-only record of an id plus nullable image, description and MP4 URL strings.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomHearwearBeanSeed(
    val roomHearwearId: Int,
    val vggUrl: String?,
    val picUrl: String?,
    val desc: String?,
    val headwearMp4Url: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1274093466150374725L
    }
}
