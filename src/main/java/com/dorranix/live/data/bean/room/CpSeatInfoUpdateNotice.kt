/*
 * Serializable notice of CP seat info for a room; its defaults allow construction without
 * arguments, and cpList may be null.
 */
package com.dorranix.live.data.bean.room

import java.io.Serializable

/**
 * CP 座位信息更新通知
 */
data class CpSeatInfoUpdateNotice(
    val roomId: Long = 0L,
    val roomUid: Long = 0L,
    val generatedAtMs: Long = 0L,
    val hasCpInfo: Boolean = false,
    val cpList: List<RoomMicCpInfo>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1335376077618694706L
    }
}
