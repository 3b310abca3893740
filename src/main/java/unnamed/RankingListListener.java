/*
 * Serves a guild ranking fragment as both refresh listener and item click handler: a refresh
 * reloads rankings for the fragment's unionId and type, and a tap opens the tapped entry's user
 * profile.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RankingListListener implements RefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final GuildStarRankingFragment viewModel;

    public RankingListListener(GuildStarRankingFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.RefreshListener
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // unionId is passed as text through String.valueOf, and type is passed unchanged.
        this.viewModel.getViewModel().getNewFamilyRank(String.valueOf(this.viewModel.unionId), this.viewModel.type);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The fragment's own adapter is read, not the baseQuickAdapter argument; if that adapter
        // is null or yields no item, the tap is ignored.
        BaseQuickAdapter adapter = this.viewModel.adapter;
        FamilyRankingInfoSeed rankingInfo = null;
        if (adapter != null) {
            rankingInfo = (FamilyRankingInfoSeed) adapter.getItem(position);
        }
        if (rankingInfo != null) {
            LayoutUtils.openUserInfo(this.viewModel.getContext(), rankingInfo.getUid());
        }
    }
}
