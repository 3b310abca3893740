/*
 * Pairs an Int key with a ValueSeed; @Keep stops code shrinking from removing or renaming it.
 */
package com.dorranix.live.ui.page.rc_room.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QueueListItemSeed(
    val key: Int,
    val value: ValueSeed
): Serializable {
    companion object {
        private const val serialVersionUID = 8484396192898546973L
    }
}
