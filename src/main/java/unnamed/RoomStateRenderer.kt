package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment

/**
 * A home room page's observer of its view model's room list state (kind 8). Each state becomes the
 * page's pending state and is applied at once by the page's list task (ImmersionBarTask 21), which
 * waits a frame while the list computes a layout; a task still waiting is dropped first.
 */
class RoomStateRenderer(
    val kind: Int,
    val fragment: HomeRoomListFragment,
    val binding: FragmentHomeRoomListBinding
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        fragment.lastListState = state as HomeRoomListState?
        (binding.recyclerView as RecyclerView).removeCallbacks(fragment.restoreScrollRunnable)
        fragment.restoreScrollRunnable.run()
    }
}
