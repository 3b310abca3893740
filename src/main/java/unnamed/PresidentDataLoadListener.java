package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityBanana;

/**
 * Paging of the president's member data list: pull to refresh reloads page 1, load-more requests the
 * next page; also handed to the header as its listener.
 */
public final class PresidentDataLoadListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, Tag {
    public final PresidentCheckDataActivityBanana activity;

    public PresidentDataLoadListener(PresidentCheckDataActivityBanana activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page = activity.page + 1;
        activity.requestData();
    }
}
