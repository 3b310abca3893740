package unnamed

import android.view.View
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room fragment's observer of the game timer state (kind 14), holding the fragment's root
 * view. The fragment has no method that takes a timer state, so a value changes nothing.
 */
class RoomViewAction(val kind: Int, val fragment: RoomFragmentLemon, val view: View) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
    }
}
