/*
 * Links a BillCoreFragment to refresh and dismiss events. A pull-to-refresh resets the fragment to
 * page 1 and reloads, and a dismiss disables its back-press callback.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshDismissListener implements DismissListener, DataLoadCallback {
    public final BillCoreFragment host;

    public RefreshDismissListener(BillCoreFragment billCoreFragment) {
        this.host = billCoreFragment;
    }

    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        BillCoreFragment billCoreFragment = this.host;
        // The page is reset before loadData so that the reload starts from the first page.
        billCoreFragment.page = 1;
        billCoreFragment.loadData();
    }

    public final void onDismiss() {
        this.host.backPressCallback.setEnabled(false);
    }
}
