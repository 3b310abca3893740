/*
 * Carries one muted room user's profile fields together with the operator who applied the mute and
 * createTime.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomUserMuteItemSeed(
        val uid: Long,
        val nick: String?,
        val avatar: String?,
        val exper_level: Int,
        val charm_level: Int,
        val gender: Int,
        val countryCode: String?,
        val operatorUid: Long,
        val operatorNick: String?,
        val operatorErbanNo: String?,
        val createTime: Long) : Serializable {
    companion object {
        /**
         * Fixed stream version, so serialized copies still load after compatible field changes.
         */
        private const val serialVersionUID = 8665437315693150213L
    }
}
