/*
 * Groups a non-null list of EmojiSeed entries with an optional title and tab URL.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class EmojiGroupSeed(
    val list: List<EmojiSeed>,
    val title: String?,
    val tabUrl: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = -539081874915669791L
    }
}
