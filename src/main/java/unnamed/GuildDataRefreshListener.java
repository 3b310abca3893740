/*
 * Turns swipe-to-refresh and list load-more events into paged loads on the activity, which reads
 * its page field inside loadMoreData.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.GuildAllDataActivityLemon;

public final class GuildDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, Marker3 {

    public final GuildAllDataActivityLemon activity;

    public GuildDataRefreshListener(GuildAllDataActivityLemon activity) {
        this.activity = activity;
    }


    @Override
    public void onLoadMoreRequested() {
        GuildAllDataActivityLemon activity = this.activity;
        // The page must change before loadMoreData runs: load-more moves to the next page, and
        // refresh restarts at page 1.
        activity.page++;
        activity.loadMoreData();
    }

    @Override
    public void onRefresh() {
        GuildAllDataActivityLemon activity = this.activity;
        activity.page = 1;
        activity.loadMoreData();
    }
}
