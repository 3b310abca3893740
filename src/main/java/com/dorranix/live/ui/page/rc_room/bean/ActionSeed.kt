/*
 * An immutable, serializable record of one action: its text content, an untyped payload and a
 * nullable numeric type.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class ActionSeed(
    val actionContent: String?,
    val actionPayload: Any?,
    val actionType: Int?
) : Serializable{
    companion object {
        private const val serialVersionUID = -1860653492994934406L
    }
}
