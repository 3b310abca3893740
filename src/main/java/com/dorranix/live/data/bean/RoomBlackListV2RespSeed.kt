/*
 * Serializable wrapper for a nullable mutable list of RoomBlackItem, so callers must handle null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomBlackListV2RespSeed(
    val list:MutableList<RoomBlackItem>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -3319834103376349015L
    }
}
