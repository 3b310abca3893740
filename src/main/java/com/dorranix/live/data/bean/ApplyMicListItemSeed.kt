/*
 * Describes one mic-application entry and serves it as a GifSource, using the avatar as the GIF
 * URL and the GIF right flag to gate use.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.GifSource

data class ApplyMicListItemSeed(
    val avatar: String?,
    val charmLevel: Int,
    val countryCode: String?,
    val experLevel: Int,
    val gender: Int,
    val nick: String?,
    val uid: Long,
    val applyCount: Int,
    val total: Int,
    val position: Int,
    val hasGifRight: Boolean? = false,
) : Serializable, GifSource {
    override fun getGifUrl(): String? = avatar

    override fun canUseGif(): Boolean? = hasGifRight

    /**
     * The Long uid is turned into decimal text, e.g. 42 becomes "42".
     */
    override fun getGifOwnerId(): String = uid.toString()
}
