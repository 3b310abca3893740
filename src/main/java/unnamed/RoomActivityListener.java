/*
 * All paging state lives in the fragment's view model. These handlers only forward refresh and
 * load-more there and open the details page for a clicked row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The room activity square's pull-to-refresh (first page again), load-more (next page) and row
 * click (the activity's details).
 */
public final class RoomActivityListener implements RefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final RoomActivitySquareFragment fragment;

    public RoomActivityListener(RoomActivitySquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        RoomActivitySquareViewModel viewModel = fragment.getViewModel();
        // The room uid stored by the last load is reused, so a refresh reloads the same room from
        // page one.
        viewModel.loadActivities(viewModel.getRoomUid());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The view model advances its page before requesting.
        fragment.getViewModel().loadMoreActivities();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Rows that are not ActivityInfo are ignored.
        if (item instanceof ActivityInfo) {
            Intent intent = new Intent(fragment.requireContext(), ActivityDetailsActivityRaspberry.class);
            // The details page receives the activity's id under "aid".
            intent.putExtra("aid", ((ActivityInfo) item).getId());
            fragment.startActivity(intent);
        }
    }
}
