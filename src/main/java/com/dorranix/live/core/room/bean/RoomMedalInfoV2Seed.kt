/*
 * Pairs a nullable list of RoomMedalBeanSeed with a nullable string flag, serialized together as
 * one object.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class RoomMedalInfoV2Seed(
    val isUseRoomMedals: String?,
    val roomMedal: List<RoomMedalBeanSeed>?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2020586165330940184
    }
}
