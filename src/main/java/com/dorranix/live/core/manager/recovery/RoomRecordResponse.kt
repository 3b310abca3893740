/*
 * Serializable response grouping a queue list, the user's room state and the room state, each
 * nullable and null by default.
 */
package com.dorranix.live.core.manager.recovery

import java.io.Serializable

/**
 * Both Boolean flags default to false when omitted.
 */
data class RoomRecordResponse(
    val queueStateValid: Boolean = false,
    val queueList: List<RoomRecordQueueItem>? = null,
    val userRoomStateValid: Boolean = false,
    val userRoomState: RoomRecordUserState? = null,
    val roomState: RoomRecordState? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = -7983479840079439152L
    }
}
