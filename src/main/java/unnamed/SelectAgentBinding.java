package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.home.widget.HomeRoomPagerHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Lazy;

/**
 * Views of the home page's popular tab (refresh layout, banner header and room pager) and of the
 * agent picker dialog; also the pair of parts a lazy descriptor is resolved from.
 */
public class SelectAgentBinding {
    // Home popular tab.
    public SmartRefreshLayout root;
    public CoordinatorLayout coordinator;
    public ExploreRankViews header;
    public SmartRefreshLayout refreshLayout;
    public HomeRoomPagerHost pagingHost;
    public ViewPager2 pager;
    // Agent picker dialog (kind 6).
    public int kind;
    public Object primary;
    public Object imageFilterView;
    public Object recyclerView;
    public Object tvCountryCode;
    // Lazy descriptor parts.
    public Object secondary;
    public Lazy lazyValue;

    public SelectAgentBinding(SmartRefreshLayout root, CoordinatorLayout coordinator, ExploreRankViews header,
                              SmartRefreshLayout refreshLayout, HomeRoomPagerHost pagingHost, ViewPager2 pager) {
        this.root = root;
        this.coordinator = coordinator;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.pagingHost = pagingHost;
        this.pager = pager;
    }

    public SelectAgentBinding(int kind, Object primary, Object imageFilterView, Object recyclerView, Object tvCountryCode) {
        this.kind = kind;
        this.primary = primary;
        this.imageFilterView = imageFilterView;
        this.recyclerView = recyclerView;
        this.tvCountryCode = tvCountryCode;
    }

    public SelectAgentBinding(Object primary, Object secondary, Lazy lazyValue) {
        this.primary = primary;
        this.secondary = secondary;
        this.lazyValue = lazyValue;
    }
}
