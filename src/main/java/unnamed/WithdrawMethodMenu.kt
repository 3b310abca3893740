package unnamed

import android.view.View
import android.widget.PopupMenu
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails

/**
 * Drops a menu of the withdraw channels below [anchor]; a pick goes to [onItemClick], and [onDismiss]
 * runs whenever the menu closes.
 */
fun showWithdrawMethodMenu(
    anchor: View,
    channels: List<ChannelDetails>,
    onItemClick: (ChannelDetails) -> Unit,
    onDismiss: () -> Unit
) {
    val menu = PopupMenu(anchor.context, anchor)
    channels.forEachIndexed { index, channel -> menu.menu.add(0, index, index, channel.channelName ?: "") }
    menu.setOnMenuItemClickListener { item ->
        onItemClick(channels[item.itemId])
        true
    }
    menu.setOnDismissListener { onDismiss() }
    menu.show()
}
