package unnamed;

import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RoomRefreshHandler implements RefreshListener, RefreshBinder {
    public final RcStoreSendActivityExplorePineapple activity;

    public RoomRefreshHandler(RcStoreSendActivityExplorePineapple activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh restarts paging from the first page with the view model's pageSize.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplorePineapple = this.activity;
        int i = RcStoreSendActivityExplorePineapple.INIT_FLAG;
        rcStoreSendActivityExplorePineapple.getViewModel().loadFirstPage(rcStoreSendActivityExplorePineapple.getViewModel().pageSize);
    }

    /**
     * This binding callback fetches the next page, not the first, using the same pageSize as a
     * refresh.
     */
    @Override
    public void bindRefreshLayout(SmartRefreshLayout swipeRefreshLayout) {
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplorePineapple = this.activity;
        int i = RcStoreSendActivityExplorePineapple.INIT_FLAG;
        rcStoreSendActivityExplorePineapple.getViewModel().loadNextPage(rcStoreSendActivityExplorePineapple.getViewModel().pageSize);
    }
}
