package com.dorranix.live.library.ui.search

import java.io.Serializable

import unnamed.GifSource

/**
 * One user row of the user search (/user/search/list): who it is, how the row shows them (avatar,
 * name colour, gender, country, levels) and whether their avatar may play as a GIF.
 */
data class SearchUserBeanSeed(
    val uid: Long,
    val erbanNo: Long,
    val avatar: String?,
    val nick: String?,
    val gender: Int,
    val countryCode: String?,
    val memberLevel: Int,
    val experLevel: Int,
    val charmLevel: Int,
    var colorName: Boolean,
    var hasGifRight: Boolean?,
) : Serializable, GifSource {

    override fun canUseGif(): Boolean? = hasGifRight

    override fun getGifOwnerId(): String = uid.toString()

    override fun getGifUrl(): String? = avatar
}
