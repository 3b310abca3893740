/*
 * Wraps an optional list of RoomGamePanelInfoSeed entries, defaulting to null rather than an empty
 * list.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class RoomGamePanelListInfo(val list: ArrayList<RoomGamePanelInfoSeed>? = null) : Serializable {

    companion object {
        private const val serialVersionUID = 8001869215323746821L
    }

}
