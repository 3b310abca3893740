package unnamed;

import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RoomRefreshHandler implements RefreshListener, RefreshBinder {
    public final RcStoreSendActivityExplorePineapple activity;

    public RoomRefreshHandler(RcStoreSendActivityExplorePineapple activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh restarts paging from the first page, with the keyword being searched.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore = this.activity;
        int i = RcStoreSendActivityExplorePineapple.INIT_FLAG;
        rcStoreSendActivityExplore.getViewModel().refreshFriends(rcStoreSendActivityExplore.getViewModel().keyword);
    }

    /**
     * This binding callback fetches the next page, not the first, with the same keyword as a
     * refresh.
     */
    @Override
    public void bindRefreshLayout(SmartRefreshLayout swipeRefreshLayout) {
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore = this.activity;
        int i = RcStoreSendActivityExplorePineapple.INIT_FLAG;
        rcStoreSendActivityExplore.getViewModel().loadMoreFriends(rcStoreSendActivityExplore.getViewModel().keyword);
    }
}
