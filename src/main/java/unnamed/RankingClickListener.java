/*
 * Routes events from a ranking list page to its fragment. A pull-to-refresh calls loadRankData. A
 * user click passes the event's uid to navigateToUser, and a row click passes the row's
 * RankingInfoSeed uid.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RankingClickListener implements BaseQuickAdapter.OnItemClickListener, RefreshListener, RankUserClickListener {
    public final RankingListPageFragment fragment;

    public RankingClickListener(RankingListPageFragment rankingListFragment2) {
        this.fragment = rankingListFragment2;
    }

    @Override
    public void onUserClick(ItemEvent itemEvent) {
        this.fragment.navigateToUser(itemEvent.uid);
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.fragment.loadRankData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RankingInfoSeed rankingInfoSeed = (RankingInfoSeed) baseQuickAdapter.getItem(i);
        // Rows whose adapter item is null are ignored instead of navigating.
        if (rankingInfoSeed != null) {
            this.fragment.navigateToUser(rankingInfoSeed.getUid());
        }
    }
}
