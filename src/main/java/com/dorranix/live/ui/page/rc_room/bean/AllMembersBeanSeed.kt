/*
 * Wraps a nullable list of chat room members so that the whole list can be passed around or stored
 * as one serializable object.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import java.io.Serializable
import java.util.ArrayList

/**
 * 所有成员
 */
data class AllMembersBeanSeed(
    val members: ArrayList<IMChatRoomMemberSeed>?
):Serializable{
    companion object {
        private const val serialVersionUID = -6239003223470145764L
    }
}
