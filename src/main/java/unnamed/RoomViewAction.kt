package unnamed

import android.view.View
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room fragment's observer of its mic layout (kind 14, holding the fragment's root view): a
 * new layout rebuilds the seats through SwitchLambda kind 14.
 */
class RoomViewAction(val kind: Int, val fragment: RoomFragmentLemon, val view: View) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        SwitchLambda(kind, fragment, view).invoke(value)
    }
}
