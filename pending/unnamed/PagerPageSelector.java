/*
 * Moves a ViewPager2 to the page whose position a TabHolder carries when a tab is selected,
 * animating only if smoothScroll was set at construction.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageSelector
implements TabData {
    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public PagerPageSelector(ViewPager2 viewPager2, boolean smoothScroll) {
        this.viewPager = viewPager2;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void onPageSelected(TabHolder tabHolder) {
        this.viewPager.setCurrentItem(tabHolder.position, this.smoothScroll);
    }
}
