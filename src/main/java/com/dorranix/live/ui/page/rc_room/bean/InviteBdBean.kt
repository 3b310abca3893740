/*
 * Immutable serializable invitation holding its id, the inviting account's uid, nick, avatar and
 * number, and the invited user's uid.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class InviteBdBean(
    /**
     * 邀请id
     */
    val inviteId: Long,
    val bdUid: Long,
    val bdNick: String,
    val bdAvatar: String,
    val bdErbanNo: Long,
    val invitedUid: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = -4493739478541507009L
    }
}
