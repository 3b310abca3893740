package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Implemented by components that receive a SmartRefreshLayout to bind to: the layout's load-more
 * listener, told with the layout when the user asks for more.
 */
public interface RefreshBinder extends OnLoadMoreListener {
    void bindRefreshLayout(SmartRefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        bindRefreshLayout((SmartRefreshLayout) refreshLayout);
    }
}
