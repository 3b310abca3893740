/*
 * Holds three nullable token strings; @Keep stops code shrinking from renaming these snake_case
 * properties.
 */
package com.dorranix.live.ui.page.rc_room.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 融云Token
 */
@Keep
data class RCTokenBeanSeed(
    val legacy_im: String?,
    val rc_im: String?,
    val token: String?
): Serializable {
    companion object {
        private const val serialVersionUID = 7921800335503203937L
    }
}
