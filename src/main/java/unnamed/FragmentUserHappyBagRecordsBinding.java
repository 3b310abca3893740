package unnamed;

import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_user_happy_bag_records: the sent or received happy bag records in a refresh
 * layout, with an empty view, a loading animation and a stub for the network error view.
 */
public final class FragmentUserHappyBagRecordsBinding {
    public final ConstraintLayout root;
    public final CommonEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SVGAImageView loadingView;
    public final ViewStub networkErrorStub;

    public FragmentUserHappyBagRecordsBinding(ConstraintLayout root, CommonEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SVGAImageView loadingView, ViewStub networkErrorStub) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.networkErrorStub = networkErrorStub;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
