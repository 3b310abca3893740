/*
 * Describes a room by avatar, erbanNo, roomId, title and uid, all non-null, as one
 * Java-serializable value.
 */
package com.dorranix.live.ui.page.home.find.bean

import java.io.Serializable

data class RoomSeed(
        val avatar: String,
        val erbanNo: Int,
        val roomId: Long,
        val title: String,
        val uid: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = -8355340922768535878L
    }
}
