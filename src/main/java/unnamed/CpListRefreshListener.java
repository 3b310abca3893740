/*
 * Drives paged loading of the footprint list for CpListActivityMango from pull-to-refresh and
 * load-more gestures. Both paths use the activity's typeState field as the current page number.
 * Refresh resets it to 1, and load-more increments it before requesting the next page for the same
 * user id.
 */
package unnamed;

import com.dorranix.live.ui.page.me.cp.CpListActivityMango;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CpListRefreshListener
implements OnRefreshListener,
OnLoadMoreListener {
    public final CpListActivityMango activity;

    public CpListRefreshListener(CpListActivityMango cpListActivity) {
        this.activity = cpListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int type = CpListActivityMango.defaultType;
        CpListActivityMango cpListActivity = this.activity;
        // The counter is reset even when the view model is null, so the next load-more always asks
        // for page 2.
        cpListActivity.typeState = 1;
        FootprintViewModel viewModel = cpListActivity.viewModel10;
        if (viewModel != null) {
            // Refresh passes 2000 as the second argument, where load-more passes 3000.
            viewModel.loadFootprints(1, 2000, String.valueOf(cpListActivity.userId));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int type = CpListActivityMango.defaultType;
        CpListActivityMango cpListActivity = this.activity;
        FootprintViewModel viewModel = cpListActivity.viewModel10;
        if (viewModel != null) {
            String userId = String.valueOf(cpListActivity.userId);
            // next page
            viewModel.loadFootprints(++cpListActivity.typeState, 3000, userId);
        }
    }
}
