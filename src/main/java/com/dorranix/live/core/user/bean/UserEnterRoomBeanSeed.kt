/*
 * Bundles a user id, a room's id, online count, spartyNo, avatars, name and title into a
 * serializable value.
 */
package com.dorranix.live.core.user.bean

import java.io.Serializable

data class UserEnterRoomBeanSeed(
    val uid: Long,
    val onlineNum: Int,
    val roomId: Long,
    val spartyNo: Long,
    val roomAvatar: String?,
    val userAvatar: String?,
    val roomName: String?,
    val title: String?
) : Serializable
