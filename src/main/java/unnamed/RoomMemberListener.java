package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The room member list's pull-to-refresh (page 1 again), load-more (the next page) and row click
 * (the member's user card).
 */
public final class RoomMemberListener implements RefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final RoomMemberFragment fragment;

    public RoomMemberListener(RoomMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.loadMembers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum++;
        fragment.loadMembers();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof OnlineChatMemberv2Seed) {
            ViewTextHelper.showUserDialog(fragment.getActivity(), ((OnlineChatMemberv2Seed) item).getUid(), null);
        }
    }
}
