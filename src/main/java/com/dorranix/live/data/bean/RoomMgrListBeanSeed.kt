/*
 * Wraps a nullable list of chat-room members alongside total and limit counts, as an immutable
 * serializable value.
 */
package com.dorranix.live.data.bean

import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import java.io.Serializable

data class RoomMgrListBeanSeed(
    val list: List<IMChatRoomMemberSeed>?,
    val total: Int,
    val limit: Int
): Serializable {
    companion object {
        private const val serialVersionUID = -7383626565663118965L
    }
}
