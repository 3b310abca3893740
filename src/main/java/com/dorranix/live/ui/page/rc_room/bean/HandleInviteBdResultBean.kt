/*
 * Immutable serializable record of one handled invitation: the record and user ids, a status code,
 * and the invited user's profile details.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class HandleInviteBdResultBean(
    val recordId:Long,
    val bdUid: Long,
    val invitedUid: Long,
    val status: Int,
    val invitedNick: String,
    val invitedAvatar: String,
    val invitedErbanNo: Long
) : Serializable {
    companion object {
        /**
         * A fixed version ID lets saved copies still deserialize after edits that keep the fields
         * compatible.
         */
        private const val serialVersionUID = -1592702880868188553L
    }
}
