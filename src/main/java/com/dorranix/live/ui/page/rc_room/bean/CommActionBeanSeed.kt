/*
 * Pairs an optional action and url with an untyped extra, which must be Serializable to serialize.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class CommActionBeanSeed(
    val action: ActionSeed?,
    val extra: Any?,
    val url: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1766119490332499320L
    }
}
