package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.JoinChatRoomResponse

/**
 * The answer to joining a room's RongCloud chat room (RoomBaseFragment.joinChatRoomIfNeeded): a
 * join goes on with the room (joinRoom) and tells the page; a failed join is tried again after
 * 2 seconds while the room is still the joined one.
 */
class JoinChatRoomCallback(
    private val host: RoomBaseFragment<*>,
    private val info: RoomInfo,
) : IRongCoreCallback.ResultCallback<JoinChatRoomResponse>() {
    override fun onSuccess(t: JoinChatRoomResponse?) {
        val reconnect = host.reJoinPending
        host.joinRoom(info)
        host.onChatRoomJoinSuccess(reconnect)
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        host.joiningChatRoom = false
        RoomBaseFragment.scheduleJoinRetry(host)
    }
}
