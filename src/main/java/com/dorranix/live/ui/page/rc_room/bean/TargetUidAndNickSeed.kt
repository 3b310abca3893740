/*
 * Holds a target user's number, avatar, nick and uid as a Serializable value, with every field
 * non-null.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class TargetUidAndNickSeed(
        val erbanNo: Int,
        val targetAvatar: String,
        val targetNick: String,
        val targetUid: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 720999135633027041L
    }
}
