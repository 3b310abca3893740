package com.dorranix.live.library.ui.search

import java.io.Serializable

import unnamed.GifSource

/**
 * Every constructor property, the var ones included, takes part in the generated equals and
 * hashCode, so changing a var field while an instance sits in a hash-based collection can make it
 * impossible to find.
 */
data class SearchRoomBeanSeed(
    val avatar: String?,
    val erbanNo: Long,
    val erbanNoLevel: Int,
    val roomId: Long,
    val title: String?,
    val uid: Long,
    val charmLevel: Int,
    val cloakingPower: Int,
    val countryCode: String?,
    val experLevel: Int,
    val gender: Int,
    val hasPrettyErbanNo: Boolean,
    val medalType: Int,
    val memberLevel: Int,
    val nick: String?,
    val onlineStatus: Int,
    var medalImgStr: String?,
    var colorName: Boolean,
    var onlineNum: Long,
    var roomNotice: String?,
    var micType: Int,
    var roomMicSkinId: Int,

    var hasGifRight: Boolean?,
    ) : Serializable, GifSource {

    /**
     * Null passes straight through, so callers must handle it.
     */
    override fun canUseGif(): Boolean? = hasGifRight

    /**
     * The uid is rendered in decimal, so 1024 becomes "1024".
     */
    override fun getGifOwnerId(): String = uid.toString()
    /**
     * The avatar doubles as the GIF URL and may be null.
     */
    override fun getGifUrl(): String? = avatar
}
