/*
 * Holds the views of the room main screen together: the root layout, app bar, empty view,
 * page-state host, scroll view and list. The constructor sets them once and all six fields are
 * final.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

public final class RoomMainLayoutHolder {
    public final LinearLayout rootLayout;
    public final BaseAppBarLayout appBar;
    public final CommonEmptyView emptyView;
    public final CherryHost pageState;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored in the order given, with no null checks, so each field holds exactly
     * what the caller passed.
     */
    public RoomMainLayoutHolder(LinearLayout linearLayout, BaseAppBarLayout baseAppBarLayout, CommonEmptyView commonEmptyView, CherryHost pageState, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.appBar = baseAppBarLayout;
        this.emptyView = commonEmptyView;
        this.pageState = pageState;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
    }
}
