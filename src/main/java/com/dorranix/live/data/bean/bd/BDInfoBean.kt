package com.dorranix.live.data.bean.bd

import java.io.Serializable
import unnamed.GifSource

/**
 * BD信息
 * uid	long	用户id
 * nick	string	昵称
 * avatar	string	头像
 * totalUnion	int	Bd 管理的公会总数
 * prettyId	long	用户prettyId
 */
data class BDInfoBean(
    val uid: Long,//用户id
    val prettyId: Long,//用户prettyId
    val nick: String,//昵称
    val avatar: String,//头像
    val totalUnion: Int,//Bd 管理的公会总数
    val hasGifRight: Boolean? = false, // 定制GIF权限
) : Serializable, GifSource {
    /**
     * May return null, since hasGifRight is nullable. It defaults to false when omitted.
     */
    override fun canUseGif(): Boolean? {
        return hasGifRight
    }

    /**
     * The avatar URL doubles as the GIF source.
     */
    override fun getGifUrl(): String {
        return avatar
    }

    /**
     * The owner id is the uid in decimal, e.g. 123 gives "123".
     */
    override fun getGifOwnerId(): String {
        return uid.toString()
    }

    companion object {
        private const val serialVersionUID = -5228899887892325870L
    }

}
