/*
 * Immutable serializable record that links an inviter to an invited user by uid, nick and number,
 * plus a gold amount and one more uid, nick and number.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class InviteBoundBeanSeed(
    val inviterUid: Long,
    val inviterNick: String?,
    val inviterErbanNo: Long,
    val invitedUid: Long,
    val invitedNick: String?,
    val invitedErbanNo: Long,
    val gold: Long,
    val erbanNo: Long,
    val nick: String?,
    val uid: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = 5922326229947778240L
    }
}
