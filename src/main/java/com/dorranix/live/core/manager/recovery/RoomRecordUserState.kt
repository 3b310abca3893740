/*
 * Serializable snapshot of six nullable Boolean user flags and a nullable kickEndTime; all default
 * to null, so a missing value stays distinct from false.
 */
package com.dorranix.live.core.manager.recovery

import java.io.Serializable

data class RoomRecordUserState(
    val isBlackList: Boolean? = null,
    val isKicked: Boolean? = null,
    val kickEndTime: Long? = null,
    val isMute: Boolean? = null,
    val isManager: Boolean? = null,
    val isCreator: Boolean? = null,
    val isMicMute: Boolean? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = -2363250789714898231L
    }
}
