/*
 * Serializable value describing one queue entry; every field is nullable and defaults to null, so
 * it can be built from partial data.
 */
package com.dorranix.live.core.manager.recovery

import java.io.Serializable

data class RoomRecordQueueItem(
    val position: Int? = null,
    val uid: String? = null,
    val posState: Int? = null,
    val micState: Int? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = -3983007782707596997L
    }
}
