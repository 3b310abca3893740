/*
 * Carries one union member's profile, role and four mutable permission values as a serializable
 * data class, and serves it as a GifSource: permission from hasGifRight, owner id from uid as
 * text, image from avatar.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.GifSource

data class UnionMemberItemBeanSeed(
    val uid: Long,
    val gender: Int,
    val memberLevel: Int,
    val avatar: String?,
    val nick: String?,
    val charmLevel: Int,
    val exLevel: Int,
    val erbanNo: Long,
    val createTime: Long,
    val remark: String?,
    val countryCode: String?,
    val unionRole: Int,
    val onlineStatus: Int,
    val erbanNoLevel: Int,
    var inPerm: Int,
    var outPerm: Int,
    var goldPerm: Int,
    var detailPerm: Int,
    var hasGifRight: Boolean? = false
) : Serializable, GifSource {
    override fun canUseGif(): Boolean? = hasGifRight

    override fun getGifOwnerId(): String? = uid.toString()

    override fun getGifUrl(): String? = avatar

    companion object {
        /**
         * Fixed serial version used by Java serialization of this class.
         */
        private const val serialVersionUID: Long = 5643471898612944682
    }
}
