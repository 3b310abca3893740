package com.dorranix.live.library.ui.search

import java.io.Serializable

import unnamed.GifSource

/** One user of /user/search/list: the row the user search shows, and the uid its click opens. */
data class SearchUserBeanSeed(
    val uid: Long,
    val avatar: String?,
    val nick: String?,
    val gender: Int,
    val countryCode: String?,
    val memberLevel: Int,
    val colorName: Boolean,
    val experLevel: Int,
    val charmLevel: Int,
    var hasGifRight: Boolean?,
) : Serializable, GifSource {

    override fun canUseGif(): Boolean? = hasGifRight

    override fun getGifOwnerId(): String = uid.toString()

    override fun getGifUrl(): String? = avatar
}
