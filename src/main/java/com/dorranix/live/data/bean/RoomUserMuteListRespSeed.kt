/*
 * Wraps the muted-user list, which may be null rather than empty.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomUserMuteListRespSeed(
        val list: MutableList<RoomUserMuteItemSeed>?) : Serializable {
    companion object {
        private const val serialVersionUID = 9073768894221976205L
    }
}
