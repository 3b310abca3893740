package unnamed

import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

/**
 * onRoomInfo of a room entry: the room of the room-in answer becomes the chat state's current
 * room and the page's room, which joins its RongCloud chat room (RoomBaseFragment.setRoomInfo ->
 * joinChatRoomIfNeeded). The voice channel is joined with the detail (RoomInfoLoader). A stale
 * answer (another generation or room) is dropped.
 */
class RoomBaseFragmentKiwiRequestRoomInfoKiwi6(
    private val loadedRoom: Ref.ObjectRef<RoomInfo?>,
    private val host: RoomBaseFragment<*>,
    private val roomId: String,
    private val isFirstEnterRoom: Boolean,
    private val uid: String,
    private val requestGeneration: Long?,
    private val needsRetry: Ref.BooleanRef,
    private val onComplete: ValueProvider3?,
    private val roomIdLong: Long?,
    private val currentRequest: RoomEntryRequest?,
    private val continuation: Any?,
) : (RoomInBeanSeed) -> Unit {
    override fun invoke(seed: RoomInBeanSeed) {
        if (!RoomBaseFragment.isSameRoom(host, requestGeneration, roomId)) return
        val info = seed.room_info ?: currentRequest?.roomInfo ?: return
        loadedRoom.element = info
        RoomChatState.getInstance().currentRoom = info
        host.setRoomInfo(info, null, isFirstEnterRoom, false)
    }
}
