/*
 * Holds one removed room member's profile plus the operator who removed them, as an immutable
 * serializable value.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomKickItemSeed(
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
    val endTime: Long,
    val createTime: Long
): Serializable {
    companion object {
        /**
         * Fixed stream ID keeps serialized copies readable after class edits.
         */
        private const val serialVersionUID = 8536398116335909721L
    }
}
