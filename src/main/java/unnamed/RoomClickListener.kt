package unnamed

import android.view.View
import android.view.ViewGroup
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * Clicks on the room page's own views, told apart by kind: 0 the online area (opens the online
 * user ranking), 1 the ad area's expand button, 2 its close button.
 */
class RoomClickListener(val fragment: RoomFragmentLemon, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding
        when (kind) {
            0 -> if (!AppConfig.isFastClick()) {
                OnlineUserRankDialog().show(fragment.childFragmentManager, OnlineUserRankDialog::class.java.simpleName)
            }
            1 -> fragment.animateScrollViewExpand(false)
            // Collapsed as the room page resets it when a room opens: hidden, wrapping its content,
            // with the expand button showing.
            else -> {
                binding.svContent.visibility = View.GONE
                binding.svContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.imgAdClose.visibility = View.GONE
                binding.imgAdExpand.visibility = View.VISIBLE
            }
        }
    }
}
