/*
 * Routes refresh and load-more events from a refresh layout to the host fragment's view model. It
 * also opens a private conversation with the user whose list item child was clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imlib.model.Conversation;

public final class ConversationListListener
        implements RefreshListener, RefreshBinder, BaseQuickAdapter.OnItemChildClickListener {

    public final FriendListFragment2 host;

    public ConversationListListener(FriendListFragment2 host) {
        this.host = host;
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Binding triggers a load-more with a null argument on the host's view model.
        host.getViewModel().loadMore(null);
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        host.getViewModel().refresh(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The host's adapter is used rather than the one passed in; if it is unset,
        // throwUninitialized is called and the trailing throw null stops the method from
        // continuing.
        BaseQuickAdapter listAdapter = host.listAdapter;
        if (listAdapter == null) {
            ObjectsUtil.throwUninitialized("listAdapterLemon");
            throw null;
        }
        UserModelRspSeed item = (UserModelRspSeed) listAdapter.getItem(position);
        // A position with no item does nothing; otherwise the item's uid, turned into a string,
        // becomes the conversation target id.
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
