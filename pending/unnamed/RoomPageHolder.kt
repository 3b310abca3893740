package unnamed

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room page handed to the room layout's bindings (variable 7): their click cases reach the
 * fragment through it.
 */
class RoomPageHolder(@JvmField val fragment: RoomFragmentLemon)
