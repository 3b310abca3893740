package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The outcome of a room info request the room page starts for a room it switches to (kind 0,
 * RoomBaseFragment.enterRoom) or after RongCloud reconnected (kind 1): once the room is in the
 * page refreshes it; a failed reconnect tells the page.
 */
class RoomRefreshAction(
    private val fragment: RoomFragmentLemon,
    private val info: RoomInfo,
    private val kind: Int,
) : RoomErrorHandler() {
    override fun reportError(code: Int, message: String?) {
        if (kind == 0) {
            fragment.pendingRoom = null
        } else {
            fragment.onReconnectFailed()
        }
    }

    override fun onFinish() {
        if (kind == 0) fragment.pendingRoom = null
        // The page takes the room just loaded; a switch's info holds only the room's ids (no micType).
        fragment.onRoomUpdated(fragment.roomMainViewModel.roomLiveData.value as? RoomInfo ?: info)
    }
}
