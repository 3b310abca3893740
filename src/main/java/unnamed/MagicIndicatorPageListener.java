/*
 * Forwards every ViewPager2 page callback to a MagicIndicatorApple after the base callback runs.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public final MagicIndicatorApple indicator;

    public MagicIndicatorPageListener(MagicIndicatorApple indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
        super.onPageScrollStateChanged(paramInt);
        indicator.onPageScrollStateChanged(paramInt);
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
        super.onPageScrolled(paramInt1, paramFloat, paramInt2);
        // The indicator takes its arguments in a different order: offset first, then position,
        // then offset in pixels.
        indicator.onPageScrolled(paramFloat, paramInt1, paramInt2);
    }

    @Override
    public final void onPageSelected(int paramInt) {
        super.onPageSelected(paramInt);
        indicator.onPageSelected(paramInt);
    }
}
