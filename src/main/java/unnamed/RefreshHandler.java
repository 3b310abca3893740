package unnamed;

import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the popular tab reloads its current page. kind names the caller's listener
 * slot; the popular tab passes 13.
 */
public final class RefreshHandler implements OnRefreshListener {
    public final HomePopularFragment fragment;
    public final int kind;

    public RefreshHandler(HomePopularFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshCurrentPage();
    }
}
