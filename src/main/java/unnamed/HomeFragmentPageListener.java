/*
 * Passes ViewPager2 page events to HomePopularFragment. The start of a drag clears the fragment's
 * current item, and every scroll-state change updates swipe enabling. A selected position is
 * stored only while the pager is not idle or the binding is gone.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;

public final class HomeFragmentPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final HomePopularFragment fragment;

    public HomeFragmentPageListener(HomePopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 1 is SCROLL_STATE_DRAGGING in ViewPager2.
        if (state == 1) {
            this.fragment.clearCurrent();
        }
        this.fragment.updateSwipeEnabled();
    }

    @Override
    public final void onPageSelected(int position) {
        final SelectAgentBinding binding = this.fragment.binding;
        // 0 is SCROLL_STATE_IDLE. While binding is null, every selected position is stored.
        if (binding == null || binding.pager.getScrollState() != 0) {
            this.fragment.selectedTab = position;
        }
    }
}
