/*
 * Describes one emoji entry; resultCount defaults to zero, so callers may leave it out.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class EmojiSeed(
    val faceId: Int,
    val faceUrl: String?,
    val name: String?,
    val img: String?,
    val resultCount: Int = 0
) : Serializable {
    companion object {
        private const val serialVersionUID = 5305306483435678498L
    }
}
