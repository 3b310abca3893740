/*
 * Pairs two required Boolean flags, inRoom and shouldReconnectRoom, in a Serializable value.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class RoomReconnectBeanSeed(
        val inRoom: Boolean,
        val shouldReconnectRoom: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = -7089607179546454000L
    }
}
