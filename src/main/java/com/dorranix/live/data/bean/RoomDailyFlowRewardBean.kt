/*
 * Serializable per-room daily record of coin, flow, an optional rate and a date; only jump is
 * mutable, defaulting to null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomDailyFlowRewardBean(
    val roomUid: Long,
    val erbanNo: Long,
    val roomLevel: Int,
    val coin: Long,
    val flow: Long,
    val rate:Double?,
    var jump: JumpObjectBeanV2Seed? = null,
    val date: String
) : Serializable{
    companion object {
        private const val serialVersionUID = 7556821653603154275L
    }
}
