/*
 * An immutable, serializable record of one invite, holding its id and the inviting user's id,
 * nickname, avatar and number.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class BdInviteUnionBean(
    val inviteId: Long,
    val bdUid: Long,
    val bdNick: String,
    val bdAvatar: String,
    val bdErbanNo: Long
):Serializable{
    companion object {
        private const val serialVersionUID = 1781842637268538102L
    }
}
