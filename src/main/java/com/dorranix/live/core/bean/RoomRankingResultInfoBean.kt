/*
 * Holds one ranking result for Java serialization: an optional list of RoomConsumeInfoSeed entries
 * plus an end time defaulting to 0.
 */
package com.dorranix.live.core.bean

import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed
import java.io.Serializable

/**
 *排行榜数据结构
 * @Params ：rankList排行榜数据消息结构体
 *         endTime 结束时间
 */
data class RoomRankingResultInfoBean(
    var rankList: List<RoomConsumeInfoSeed>? = null,
    var endTime: Long = 0
) : Serializable {
    companion object {
        /**
         * Pinned so Java deserialization checks this fixed id instead of one computed from the
         * class shape.
         */
        private const val serialVersionUID = 3370296288172866211L
    }
}
