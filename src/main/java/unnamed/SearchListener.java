package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.search.SearchRoomBeanSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The room search page's pull-to-refresh (searches the keyword again) and result click (enters the
 * room of the clicked row's owner), as UserSearchListener is for the user search.
 */
public final class SearchListener implements RefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final SearchHistoryFragment owner;

    public SearchListener(SearchHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.owner.getSearchViewModel().search();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof SearchRoomBeanSeed) {
            JumpRouter.openRoomByUid(this.owner.requireContext(), ((SearchRoomBeanSeed) item).getUid());
        }
    }
}
