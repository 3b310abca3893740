/*
 * Serializable data class holding one user's profile fields, the operating user's identity, and
 * end and creation times, all read-only.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomBlackItem(
    val uid: Long,
    val nick: String?,
    val avatar: String?,
    val exper_level:Int,
    val charm_level:Int,
    val gender:Int,
    val countryCode:String?,
    val operatorUid:Long,
    val operatorNick:String?,
    val operatorErbanNo:String?,
    val endTime:Long,
    val createTime:Long,
    val dateType:String?
) : Serializable{
    companion object {
        /**
         * Pinned so stored serialized streams still deserialize after class changes.
         */
        private const val serialVersionUID = -3319834103376349015L
    }
}
