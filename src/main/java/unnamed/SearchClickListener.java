/*
 * One click listener type shared by several search-screen views, told apart by index: 0 and 1
 * select those tabs, and any other value closes the activity.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;

public final class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final SearchV2ActivityWaxberry activity;

    public SearchClickListener(SearchV2ActivityWaxberry waxberry, int i) {
        this.index = i;
        this.activity = waxberry;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SearchV2ActivityWaxberry waxberry = this.activity;
        // Index comes from the constructor, so each view needs its own listener instance.
        switch (i) {
            case 0:
                int i2 = SearchV2ActivityWaxberry.classInitMarker;
                waxberry.selectTab(0);
                return;
            case 1:
                int i3 = SearchV2ActivityWaxberry.classInitMarker;
                waxberry.selectTab(1);
                return;
            default:
                int i4 = SearchV2ActivityWaxberry.classInitMarker;
                waxberry.finish();
                return;
        }
    }
}
