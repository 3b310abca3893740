/*
 * Mutable serializable user-info bean whose fields default to null, zero or false, served as a
 * GifSource through hasGifRight, uid and avatar.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.GifSource

class UserInfoBeanRspSeed : Serializable, GifSource {
    var avatar: String? = null
    var charmLevel = 0
    var colorName = false
    var countryCode: String? = null
    var defUser: Byte = 0
    var gender = 0
    var goldNum: String? = null
    var medalImgStr: String? = null
    var memberLevel: Byte = 0
    var monkeyLevel = 0
    var nick: String? = null
    var onlineStatus = 0
    var roomId: Long? = null
    var uid: Long? = null
    var hasGifRight: Boolean? = false

    override fun canUseGif(): Boolean? = hasGifRight

    /**
     * With uid null, toString on the nullable Long returns the text "null", not a null result.
     */
    override fun getGifOwnerId(): String? = uid.toString()

    override fun getGifUrl(): String? = avatar

    companion object
}
