/*
 * Pairs a required RoomMicInfo with an optional IMChatRoomMemberSeed in one Serializable value,
 * and member may be null.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import unnamed.RoomMicInfo
import java.io.Serializable

data class ValueSeed(
    val member: IMChatRoomMemberSeed?,
    val mic_info: RoomMicInfo
) : Serializable {
    companion object {
        private const val serialVersionUID = 6003647189790146738L
    }
}
