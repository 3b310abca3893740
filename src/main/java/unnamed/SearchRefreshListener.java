package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The guild member search list: pull to search again, scroll on for the next page, and a tap on a
 * member opens the manager dialog for them (its change reloads the list through the admin event).
 */
public final class SearchRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final SearchAgencyMembersActivityHami activity;

    public SearchRefreshListener(SearchAgencyMembersActivityHami activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SearchGuildModel model = activity.getViewModel();
        model.refreshUnionSearchMembers(String.valueOf(model.totalPages));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchGuildModel model = activity.getViewModel();
        model.loadMoreUnionSearchMembers(String.valueOf(model.totalPages));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UnionMemberItemBeanSeed member = (UnionMemberItemBeanSeed) adapter.getItem(position);
        if (member != null) {
            SetAdminDialogFragment dialog = new SetAdminDialogFragment();
            dialog.guildId = activity.getViewModel().totalPages;
            dialog.member = member;
            dialog.show(activity.getSupportFragmentManager(), SetAdminDialogFragment.class.getSimpleName());
        }
    }
}
