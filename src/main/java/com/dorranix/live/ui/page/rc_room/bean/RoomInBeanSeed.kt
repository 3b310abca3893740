/*
 * Bundles everything returned for entering a room in one Serializable value: the room info, the
 * joining member, the owner, the queue, the member list, and the gift and rank entries.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.data.bean.DailyReceiveRankBeanSeed
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import unnamed.RoomInfo
import java.io.Serializable

data class RoomInBeanSeed(
        val room_info: RoomInfo?,
        val member: IMChatRoomMemberSeed,
        val roomOwner: IMChatRoomMemberSeed?,
        val queue_list: ArrayList<QueueListItemSeed>,
        val members: ArrayList<IMChatRoomMemberSeed>,
        val commonGiftFirst: Int,
        val weekRankTop1: RoomOnlineUserBeanSeed?,
        val sendGiftRanks : List<RoomOnlineUserBeanSeed>?,
        val dailyReceiveTop3: DailyReceiveRankBeanSeed?,
        val audioPickLevel: Int = 0,
        val audioPickLevelTopN: Int = 0,
) : Serializable {
    companion object {
        /**
         * Pinned so that Java serialization still reads older streams after compatible field
         * changes, and changing it rejects those streams.
         */
        private const val serialVersionUID = -2053781786195360519L
    }
}
