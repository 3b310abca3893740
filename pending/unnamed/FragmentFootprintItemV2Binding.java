package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_footprint_item_v2: the footprint list in its refresh layout (the root). */
public final class FragmentFootprintItemV2Binding {
    public final SmartRefreshLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentFootprintItemV2Binding(SmartRefreshLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SmartRefreshLayout getRoot() {
        return root;
    }
}
