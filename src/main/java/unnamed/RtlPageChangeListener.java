package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

/**
 * Wraps a page listener of an RtlViewPagerPlum in RTL: the pager's raw positions are reported as
 * the caller's logical (mirrored) ones. Nothing is reported while the pager moves without
 * notification.
 */
public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RtlViewPagerPlum pager;
    public final ViewPager.OnPageChangeListener listener;

    public RtlPageChangeListener(RtlViewPagerPlum pager, ViewPager.OnPageChangeListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.suppressListeners) return;
        // Between raw pages p and p + 1 lie logical pages count - 2 - p and count - 1 - p, so the
        // lower logical page is reported with the offset measured from it.
        int logical = pager.mirrorPosition(position);
        if (positionOffset > 0f) {
            logical -= 1;
            positionOffset = 1f - positionOffset;
            positionOffsetPixels = pager.getWidth() - positionOffsetPixels;
        }
        listener.onPageScrolled(logical, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.suppressListeners) return;
        listener.onPageSelected(pager.mirrorPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pager.suppressListeners) return;
        listener.onPageScrollStateChanged(state);
    }
}
