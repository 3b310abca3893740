/*
 * Serializable online-user entry that doubles as a GifSource, answering its three queries straight
 * from its own fields.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.GifSource

data class RoomOnlineUserBeanSeed(
    val uid: Long,
    val erbanNo: Long,
    val nick: String?,
    var avatar: String?,
    val rank: Int,
    var hasGifRight: Boolean?
): Serializable, GifSource {
    companion object {
        private const val serialVersionUID = 6429978889087074294L
    }

    /**
     * Reads avatar on each call, so reassigning it changes the URL.
     */
    override fun getGifUrl(): String? = avatar

    override fun getGifOwnerId(): String {
        return uid.toString()
    }

    /**
     * Passes null through unchanged when the right is unknown.
     */
    override fun canUseGif(): Boolean? {
        return hasGifRight
    }
}
