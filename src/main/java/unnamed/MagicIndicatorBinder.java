/*
 * Adds one anonymous page-change listener to the pager that passes each pager callback straight to
 * the indicator; it keeps no state of its own.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

/** Makes a tab indicator follow a ViewPager: its scrolling, its selected page and its state. */
public final class MagicIndicatorBinder {
    private MagicIndicatorBinder() {
    }

    public static void bind(final MagicIndicatorApple indicator, ViewPager pager) {
        // With either one null, bind returns without adding a listener.
        if (indicator == null || pager == null) {
            return;
        }
        // Every call adds a further listener, so binding the same pager twice makes the indicator
        // receive each callback twice.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator's method takes the offset before the position, so the first two
                // arguments swap places here.
                indicator.onPageScrolled(positionOffset, position, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
