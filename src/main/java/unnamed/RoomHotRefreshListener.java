/*
 * Refresh and load-more handler for RoomHotFragment that keeps the fragment's pageIndex in step
 * with the pages requested from its viewModel.
 */
package unnamed;

import com.dorranix.live.ui.page.room.hot.RoomHotFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RoomHotRefreshListener implements RefreshListener, RefreshBinder {
    public final RoomHotFragment fragment;

    public RoomHotRefreshListener(RoomHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        PagedListFragment viewModel = fragment.viewModel;
        if (viewModel != null) {
            // A refresh always restarts at page 1, even without a viewModel.
            viewModel.loadPage(1, 2000);
        }
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        PagedListFragment viewModel = fragment.viewModel;
        if (viewModel != null) {
            // pageIndex advances only when a viewModel exists; from 1, the next request is page 2.
            viewModel.loadPage(++fragment.pageIndex, 3000);
        }
    }
}
