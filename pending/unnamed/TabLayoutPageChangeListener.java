/*
 * Keeps a TabLayout in step with a ViewPager2 by handling its page callbacks. The layout is held
 * through a WeakReference, so this callback does not keep it alive, and each callback does nothing
 * once the layout is gone. onPageScrollStateChanged records the current and the prior scroll state
 * and copies the current one onto the layout. onPageScrolled and onPageSelected read that pair to
 * decide whether the tab view and indicator follow the pages. The values 0, 1 and 2 are
 * ViewPager2's idle, dragging and settling states.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference<TabLayout> layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageChangeListener(TabLayout layout) {
        this.layoutRef = new WeakReference<>(layout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The old state has to be saved before it is overwritten, so later callbacks can tell a
        // drag that settles (1 then 2) from a jump that settles straight from idle (0 then 2).
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            layout.vKGQKxN = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            int state = this.scrollState;
            // Settling only updates the tab view after a drag, and the indicator unless it started from idle
            boolean updateSelectedTabView = state != 2 || this.previousScrollState == 1;
            boolean updateIndicator = !(state == 2 && this.previousScrollState == 0);
            layout.setScrollPosition(position, positionOffset, updateSelectedTabView, updateIndicator, false);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        // Nothing happens when the tab is already selected, which stops the selection from being
        // re-applied on every page callback.
        if (layout != null && layout.getSelectedTabPosition() != position) {
            // A page position with no matching tab is ignored, so getTabAt is never asked for a
            // missing index.
            if (position < layout.getTabCount()) {
                int state = this.scrollState;
                boolean updateIndicator;
                // The indicator is moved on selection only when idle or when settling straight
                // from idle. During a drag (state 1) it stays false, because onPageScrolled has
                // already been moving the indicator.
                if (state == 0 || state == 2 && this.previousScrollState == 0) {
                    updateIndicator = true;
                } else {
                    updateIndicator = false;
                }

                layout.selectTab(layout.getTabAt(position), updateIndicator);
            }

        }
    }
}
