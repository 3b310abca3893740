package unnamed

import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * Applies a room-in answer (RoomInfoLoader, directly or through the recovery manager): the room
 * becomes the chat state's current room, the owner, the user's member entry and the mic seats are
 * stored, and the room page hears the week's top user and the gift ranks.
 */
class RoomInfoApplier(
    private val isAnchorView: Boolean,
    private val chatState: RoomChatState,
    private val fragment: RoomBaseFragment<*>,
    private val member: IMChatRoomMemberSeed?,
    private val roomOwner: IMChatRoomMemberSeed?,
    private val queueList: List<*>?,
    private val roomIn: RoomInBeanSeed,
    private val roomDetail: RoomDetailSeed,
    private val roomInfo: RoomInfo,
    private val onlineUsers: RoomOnlineUserEvent,
) : Runnable {
    override fun run() {
        chatState.currentRoom = roomInfo
        RoomBaseFragment.updateRoomQueue(roomOwner, member, queueList ?: emptyList<Any>())
        EventBus.getDefault().post(onlineUsers)
    }
}
