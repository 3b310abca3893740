/*
 * Serializable value carrying one nullable mic type code that defaults to null.
 */
package com.dorranix.live.core.manager.recovery

import java.io.Serializable

data class RoomRecordState(
    val micType: Int? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = 3388568677695079742L
    }
}
