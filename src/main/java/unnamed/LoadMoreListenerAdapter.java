package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener that hands the next page to its owner's LoadMoreCallback; index tells the
 * owner which listener it was (2: the mall goods binding).
 */
public final class LoadMoreListenerAdapter implements OnLoadMoreListener {
    public final Object owner;
    public final int index;

    public LoadMoreListenerAdapter(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((LoadMoreCallback) owner).onLoadMore();
    }
}
