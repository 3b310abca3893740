package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.MemberDetailDataActivityPear;

// Load-more and refresh both request a page on the same activity
public final class MemberDetailLoadListener implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public final MemberDetailDataActivityPear activity;

    public MemberDetailLoadListener(MemberDetailDataActivityPear activity) {
        this.activity = activity;
    }

    // Increments the page and requests it
    @Override
    public void onLoadMoreRequested() {
        MemberDetailDataActivityPear activity = this.activity;
        // The page is advanced before requestPage so that call reads the new number. No upper
        // bound is checked here.
        activity.page = activity.page + 1;
        activity.loadMemberData();
    }

    // Resets the page to 1 and requests it
    @Override
    public void onRefresh() {
        MemberDetailDataActivityPear activity = this.activity;
        // Pages count from 1, so refresh restarts with the first page.
        activity.page = 1;
        activity.loadMemberData();
    }
}
