/*
 * Keeps the search activity's tabs in step with its ViewPager2 by selecting the tab at the same
 * index as each newly selected page. For example, swiping to page 2 selects tab 2.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;

public final class SearchPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SearchV2ActivityWaxberry activity;

    public SearchPageChangeListener(SearchV2ActivityWaxberry searchV2Activity) {
        this.activity = searchV2Activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        int i1 = SearchV2ActivityWaxberry.DEFAULT_TAB;
        this.activity.selectTab(i);
    }
}
