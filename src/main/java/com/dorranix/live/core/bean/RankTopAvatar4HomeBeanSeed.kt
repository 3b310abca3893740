/*
 * Holds the avatar strings and nullable gif-permission flags for the home screen's weekly CP pair
 * and the top three of the charm, room and activity rankings. Every property is nullable, so
 * readers must handle a missing avatar or a null flag. The room flags are named
 * roomTopNAvatarHasGifRight, unlike the other flags. Being a Serializable data class, it gets
 * value equality and copy and can travel through Java serialization.
 */
package com.dorranix.live.core.bean

import java.io.Serializable

/**
 * 首页排行榜Top3 头像和本周CP头像
 */
data class RankTopAvatar4HomeBeanSeed(
    val leftCpWeekAvatar:String?,//本周CP左头像
    val leftCpWeekHasGifRight:Boolean?,//本周CP左头像是否有Gif权限
    val rightCpWeekAvatar:String?,//本周CP右头像
    val rightCpWeekHasGifRight:Boolean?,//本周CP右头像是否有Gif权限
    val charmTop1Avatar:String?,//魅力值排行榜第一名头像
    val charmTop1HasGifRight:Boolean?,//魅力值排行榜第一名是否有Gif权限
    val charmTop2Avatar:String?,//魅力值排行榜第2名头像
    val charmTop2HasGifRight:Boolean?,//魅力值排行榜第2名是否有Gif权限
    val charmTop3Avatar:String?,//魅力值排行榜第3名头像
    val charmTop3HasGifRight:Boolean?,//魅力值排行榜第3名是否有Gif权限
    val roomTop1Avatar:String?,//房间排行榜第一名头像
    val roomTop1AvatarHasGifRight:Boolean?,//房间排行榜第一名是否有Gif权限
    val roomTop2Avatar:String?,//房间排行榜第二名头像
    val roomTop2AvatarHasGifRight:Boolean?,//房间排行榜第二名是否有Gif权限
    val roomTop3Avatar:String?,//房间排行榜第3名头像
    val roomTop3AvatarHasGifRight:Boolean?,//房间排行榜第3名是否有Gif权限
    val activityTop1Avatar:String?,//活动排行榜第一名头像
    val activityTop1HasGifRight:Boolean?,//活动排行榜第一名是否有Gif权限
    val activityTop2Avatar:String?,//活动排行榜第二名头像
    val activityTop2HasGifRight:Boolean?,//活动排行榜第二名是否有Gif权限
    val activityTop3Avatar:String?,//活动排行榜第3名头像
    val activityTop3HasGifRight:Boolean?//活动排行榜第3名是否有Gif权限
) : Serializable{
    /**
     * The const in the companion becomes a static field on this class, which Java serialization
     * reads as the stream version. Changing it makes older serialized instances fail to
     * deserialize.
     */
    companion object {
        // Serializable序列号
        private const val serialVersionUID = 3192807392541962986L
    }
}
