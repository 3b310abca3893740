package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** A paged list page's views (FragmentHost): the list and the refresh layout it pages with. */
public final class ListFragmentViews {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ListFragmentViews(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
