package com.dorranix.live.library.ui.message.model

import java.io.Serializable

/**
 * Serializable data holder with room and profile fields plus separate lists of successful and
 * failed Long ids.
 */
data class InviteFansBeanRspSeed(
    val avatar:String?,
    val erbanNo:Long,
    val failed:List<Long>,
    val roomId:Int,
    val roomPwd:String?,
    val roomUid:Long,
    val success:List<Long>,
    val title:String?
):Serializable
