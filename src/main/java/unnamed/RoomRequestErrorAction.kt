package unnamed

import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * Result callbacks of the room page's requests for room [roomId], told apart by kind; a result
 * that arrives after the page has moved to another request is dropped.
 * Kind 0 takes the room's adornment (mic skin, backgrounds); kind 1 takes the room's member list
 * and refreshes the seats whose member profiles changed.
 */
class RoomRequestErrorAction(val host: RoomBaseFragment<*>, val roomId: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (!host.isActiveRequest(roomId)) return Unit
        when (kind) {
            0 -> host.onAdornmentUpdated(value as RoomAdornmentBeanSeed?)
            else -> if (value is ArrayList<*>) {
                val changedSeats = RoomChatState.getInstance().updateSeatMembers(value)
                val microView = (host as? RoomFragmentLemon)?.getMicroView()
                for (position in changedSeats) microView?.updateSeat(position as Int)
            }
        }
        return Unit
    }
}
