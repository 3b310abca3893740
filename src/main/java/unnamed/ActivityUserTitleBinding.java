/*
 * Groups the user title screen's views, passed in already found, with the header kept as its own
 * binding object rather than as a view. Nothing is looked up or inflated here. getRoot returns the
 * ConstraintLayout root that was given to the constructor.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

/** Views of activity_user_title: the title header, the scrolling title list and the toolbar with its fading background. */
public final class ActivityUserTitleBinding {
    public final ConstraintLayout root;
    public final UserTitleHeaderBinding header;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    public final BaseAppBarLayout toolbar;
    public final View toolbarBg;

    /**
     * Stores every argument as given; none is checked for null.
     */
    public ActivityUserTitleBinding(ConstraintLayout root, UserTitleHeaderBinding header, NestedScrollView nestedScrollView, RecyclerView recyclerView, BaseAppBarLayout toolbar, View toolbarBg) {
        this.root = root;
        this.header = header;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarBg = toolbarBg;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
