package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;

/**
 * Follows the Mine tab's room pager: a selected page becomes the fragment's selectedPage and is
 * loaded; pull-to-refresh is re-evaluated whenever the pager starts or stops scrolling.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeRelatedFragment fragment;

    public PageChangeCallback(HomeRelatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.setSelectedPage(position);
        fragment.loadData();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        fragment.updateRefreshEnabled();
    }
}
