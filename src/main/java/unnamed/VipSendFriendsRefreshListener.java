/*
 * Connects a refresh layout to the VIP send-friends activity's view model. A pull to refresh
 * reloads the list, and bindRefreshLayout asks the view model to load more items. Both use the
 * view model's currentType.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendsActivityBanana;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class VipSendFriendsRefreshListener implements DataLoadCallback, RefreshBinder {
    public final VipSendFriendsActivityBanana activity;

    public VipSendFriendsRefreshListener(final VipSendFriendsActivityBanana activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final SmartRefreshLayout smartRefreshLayout) {
        final int defaultFlag = VipSendFriendsActivityBanana.DEFAULT_FLAG;
        final VipSendFriendsActivityBanana activity = this.activity;
        // The type is read at call time, so if the type changes before a refresh, the newly
        // selected type is reloaded.
        activity.getViewModel().refresh(activity.getViewModel().currentType);
    }

    @Override
    public void bindRefreshLayout(final SmartRefreshLayout smartRefreshLayout) {
        final int defaultFlag = VipSendFriendsActivityBanana.DEFAULT_FLAG;
        final VipSendFriendsActivityBanana activity = this.activity;
        activity.getViewModel().loadMore(activity.getViewModel().currentType);
    }
}
