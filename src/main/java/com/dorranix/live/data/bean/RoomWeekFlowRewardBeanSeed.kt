/*
 * Holds one room's weekly flow reward: coin, flow and a nullable rate.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomWeekFlowRewardBeanSeed(
        val roomUid: Long,
        val erbanNo: Long,
        val roomLevel: Int,
        val coin: Long,
        val flow: Long,
        val rate: Double?,
        var jump: JumpObjectBeanV2Seed? = null) : Serializable {
    companion object {
        private const val serialVersionUID = -765408958101454115L
    }
}
