package unnamed

import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.conversationlist.model.BaseUiConversation

/**
 * The conversation list screen's observers of its view model: kind 0 takes a new conversation
 * list into the adapter, kind 1 ends the pull-to-refresh or load-more that a query finished, kind 2
 * (a group dismissed or left) queries the conversations again.
 */
class UnreadBadgeUpdater(private val fragment: MsgBlackberryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.msgAdapterBlackberry.setNewData((value as? List<BaseUiConversation>)?.toMutableList())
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
}
