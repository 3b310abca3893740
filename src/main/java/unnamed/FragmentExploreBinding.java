/*
 * Holds the explore page's views in final fields, set once in the constructor. lyExploreRank is a
 * nested binding for the rank panel rather than a single view. getRoot returns the outer
 * coordinator.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dorranix.live.ui.page.home.find.view.EventTab;
import com.google.android.material.appbar.AppBarLayout;

/** Views of fragment_explore: the explore page: app bar, the official and room event tabs, the content, the create-event button, the rank panel, the loading state and the pager. */
public final class FragmentExploreBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarExplore;
    public final EventTab eventTabActivity;
    public final EventTab eventTabRoomActivity;
    public final CoordinatorLayout exploreContent;
    public final ImageView ivCreateRoomEvent;
    /**
     * This is the nested binding of the rank panel. Its views are reached through its own public
     * fields, which are not final and may be filled after this object is built.
     */
    public final FragmentExploreRankBinding lyExploreRank;
    public final FrameLayout statusLayout;
    /**
     * The binding sets no adapter or page here; the pager is only a reference for the page to
     * configure.
     */
    public final ViewPager2 vpExplore;

    public FragmentExploreBinding(CoordinatorLayout root, AppBarLayout appBarExplore, EventTab eventTabActivity, EventTab eventTabRoomActivity, CoordinatorLayout exploreContent, ImageView ivCreateRoomEvent, FragmentExploreRankBinding lyExploreRank, FrameLayout statusLayout, ViewPager2 vpExplore) {
        this.root = root;
        this.appBarExplore = appBarExplore;
        this.eventTabActivity = eventTabActivity;
        this.eventTabRoomActivity = eventTabRoomActivity;
        this.exploreContent = exploreContent;
        this.ivCreateRoomEvent = ivCreateRoomEvent;
        this.lyExploreRank = lyExploreRank;
        this.statusLayout = statusLayout;
        this.vpExplore = vpExplore;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
