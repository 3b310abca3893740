package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of fragment_home_related: the refresh layout that is the root, the coordinator, the bound
 * header (layout_home_related_header) and the room pager.
 */
public final class FragmentHomeRelatedBinding {
    public final View root;
    public final CoordinatorLayout coordinator;
    public final Object headerBinding;
    public final View refreshLayout;
    public final View roomPager;

    public FragmentHomeRelatedBinding(View root, CoordinatorLayout coordinator, Object headerBinding, View refreshLayout, View roomPager) {
        this.root = root;
        this.coordinator = coordinator;
        this.headerBinding = headerBinding;
        this.refreshLayout = refreshLayout;
        this.roomPager = roomPager;
    }

    public View getRoot() {
        return root;
    }
}
