/*
 * Holds one user's profile fields, end time and date type as a Serializable value, where only
 * memberLevel and colorName can change.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class BlackListBeanSeed(
    val avatar: String?,
    val dateType: String?,
    val endTime: String?,
    val erbanNo: String?,
    val nick: String?,
    val uid: String?,
    val gender: Int?,

    var memberLevel: Int,

    var colorName: Boolean
) : Serializable {
    companion object {
        /**
         * The fixed UID lets compatible class changes still read serialized instances.
         */
        private const val serialVersionUID: Long = 7500124380286948678L
    }
}
