/*
 * Carries the result of handling a BD's union invite: the invite, BD, invitee and union ids, the
 * status code, and the union's and invitee's display details, all non-null.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class HandleBdInviteUnionResultBean(
    val inviteId: Long,  // 邀请id
    val bdUid: Long, // BD的uid
    val invitedUid: Long, // 被邀请者uid
    val status: Int, // 邀请处理结果
    val unionId: Long, // 工会id
    val unionName: String,
    val unionImage: String,
    val invitedNick: String, // 用户昵称
    val invitedAvatar: String, // 用户头像
    val invitedErbanNo: Long, // 用户的Erban号

) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -4218679482947686237L
    }
}
