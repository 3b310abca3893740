/*
 * Signals a mute-list change for one user uid in room roomId, with an Int type code.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomUserMuteListUpdateNoticeBeanSeed(
        val roomId: Long,
        val type: Int,
        val uid: Long) : Serializable {
    companion object {
        private const val serialVersionUID = -4246358250309739278L
    }
}
