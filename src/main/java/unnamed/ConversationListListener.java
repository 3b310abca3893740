package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;

/**
 * kind 0 reloads the list only for a non-empty change list. Every other kind passes the changed
 * map to the view model.
 *
 * Built with a FriendListFragment2 host instead, it routes the host fragment's refresh events to its
 * view model and opens a private chat when a list item's child view is clicked.
 */
public final class ConversationListListener
        implements RefreshListener, RefreshBinder, BaseQuickAdapter.OnItemChildClickListener {
  public final ConversationListViewModel model;
  public final int kind;
  public final FriendListFragment2 host;

  public ConversationListListener(ConversationListViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
    this.host = null;
  }

  public ConversationListListener(FriendListFragment2 host) {
    this.kind = -1;
    this.model = null;
    this.host = host;
  }


    @Override
    public void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Binding the refresh layout starts a load-more on the view model right away.
        host.getViewModel().loadMoreFriends(null);
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        host.getViewModel().refreshFriends(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter listAdapter = host.listAdapterLemon;
        if (listAdapter == null) {
            // If this helper returns, the following throw null raises a NullPointerException, so
            // getItem never runs on a null adapter.
            ObjectsUtil.throwUninitialized("listAdapterLemon");
            throw null;
        }
        UserModelRspSeed item = (UserModelRspSeed) listAdapter.getItem(position);
        // A missing item at this position means no conversation opens; the user id becomes the
        // conversation target id as text.
        if (item != null) {
            Context context = host.requireContext();
            ConversationLauncher.startConversation(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    String.valueOf(item.getUid())
            );
        }
    }
}
