package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The room contribution ranking page's (RoomRankingListFragment) list click, top-three click and
 * pull-to-refresh: a tapped contributor opens, a pull asks for the ranking again.
 */
public final class ConsumeListListener implements BaseQuickAdapter.OnItemClickListener, RefreshListener, RankUserClickListener {
    public final RoomRankingListFragment fragment;

    public ConsumeListListener(RoomRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(ItemEvent itemEvent) {
        this.fragment.openUserProfile(itemEvent.uid);
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.fragment.requestRankingData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomConsumeInfoSeed item = (RoomConsumeInfoSeed) baseQuickAdapter.getItem(i);
        // A click is ignored when the adapter returns no item for that position.
        if (item != null) {
            this.fragment.openUserProfile(item.getCtrbUid());
        }
    }
}
