package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implemented by components that receive a SmartRefreshLayout to bind to.
 */
public interface RefreshBinder {
    void bindRefreshLayout(SmartRefreshLayout refreshLayout);
}
