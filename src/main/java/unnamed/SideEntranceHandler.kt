package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/** Observes the room's side-entrance state: true hides the jewel-box entrance, false shows it. */
class SideEntranceHandler(val fragment: RoomFragmentLemon) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (value is Boolean) fragment.updateSideEntrance(value)
    }
}
