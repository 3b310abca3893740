/*
 * Links a SmartRefreshLayout to the fragment's view model. A refresh and a bind both call
 * queryConversations2, and they differ only in the first argument: false on refresh, true on bind.
 * The layout argument is never used.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SmartRefreshHandler implements RefreshListener, RefreshBinder {

    public final MsgBlackberryFragment owner;

    public SmartRefreshHandler(MsgBlackberryFragment msgBlackberryFragment) {
        owner = msgBlackberryFragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        owner.getViewModel().queryConversations2(false, true, 0);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        owner.getViewModel().queryConversations2(true, true, 0);
    }
}
