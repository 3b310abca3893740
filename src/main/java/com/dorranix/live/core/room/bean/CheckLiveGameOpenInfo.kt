/*
 * Holds permission, openability and game-presence flags for a live game plus its state; any field
 * may be null.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class CheckLiveGameOpenInfo(
    val hasPermission: Boolean?,
    val canOpen: Boolean?,
    val hasGame: Boolean?,
    val gameState: CheckLiveGameStateInfo?
) : Serializable {
    companion object {
        private const val serialVersionUID = -1313585708815151094L
    }
}
