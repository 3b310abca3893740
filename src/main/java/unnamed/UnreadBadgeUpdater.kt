package unnamed

import android.view.View
import android.widget.TextView
import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.conversationlist.model.BaseUiConversation

/**
 * The conversation list screen's observers of its view model: kind 0 takes a new conversation
 * list into the adapter and the official, system and guild chats' unread counts into their header
 * badges, kind 1 ends the pull-to-refresh or load-more that a query finished, kind 2 (a group
 * dismissed or left) queries the conversations again.
 */
class UnreadBadgeUpdater(private val fragment: MsgBlackberryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val rows = (value as? List<BaseUiConversation>)?.toMutableList()
                fragment.msgAdapter.setNewData(rows)
                // Each account's id as ConversationClickListener opens its chat.
                val group = fragment.viewModel.officialGroupInfo
                val binding = fragment.binding ?: return
                badge(binding.tvOfficialUnreadNumberTip, group?.getOfficialUid()?.ifEmpty { null } ?: "1024", rows)
                badge(binding.tvSystemUnreadNumberTip, group?.getSystemUid()?.ifEmpty { null } ?: "1025", rows)
                badge(binding.tvGuildUnreadNumberTip, group?.getUnionUid()?.ifEmpty { null } ?: "1026", rows)
            }
            1 -> {
                val layout = fragment.binding?.srlContainer ?: return
                if ((value as? Event.RefreshEvent)?.state == RefreshState.LoadFinish) {
                    layout.finishLoadMore()
                } else {
                    layout.finishRefresh()
                }
            }
            else -> fragment.viewModel.queryConversations2(false, false, 0L)
        }
    }

    /** Shown with the chat's unread count (99+ past 99) as a list row's badge is, hidden at none. */
    private fun badge(tip: TextView, targetId: String, rows: List<BaseUiConversation>?) {
        val count = rows?.firstOrNull { it.mCore.targetId == targetId }?.mCore?.unreadMessageCount ?: 0
        tip.visibility = if (count == 0) View.GONE else View.VISIBLE
        tip.text = if (count > 99) "99+" else count.toString()
    }
}
