/*
 * Relays ViewPager2 page events from a BannerViewPager to its two optional callbacks, vGQNTG and
 * QTNvgvQ, after mapping each adapter position to a real position with
 * ReflectionInvoker.getRealPosition and the size of TgNHgxQvG.TmHQgTN. On selection it also stores
 * that real position in the banner's TmHQgTN field. When looping is on and the pager sits at
 * position 0 or 999, it moves the pager without animation so the same real page stays shown.
 * Scroll-state changes pass through unmapped.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BannerViewPager banner;

    public BannerPageChangeListener(BannerViewPager banner) {
        this.banner = banner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        ViewPager2.OnPageChangeCallback onPageChangeCallback = this.banner.vGQNTG;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realPosition;
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        BannerViewPager bannerViewPager = this.banner;
        // realCount is read again on every scroll event, so a changed list takes effect on the
        // next callback; when it is zero or less, neither callback is told.
        int realCount = bannerViewPager.TgNHgxQvG.TmHQgTN.size();
        realPosition = ReflectionInvoker.getRealPosition(position, realCount);
        if (realCount <= 0) {
            return;
        }
        ViewPager2.OnPageChangeCallback onPageChangeCallback = this.banner.vGQNTG;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }
        BannerPageCallback bannerPageCallback = this.banner.QTNvgvQ;
        if (bannerPageCallback != null) {
            bannerPageCallback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        BannerViewPager bannerViewPager = banner;
        int realCount = bannerViewPager.TgNHgxQvG.TmHQgTN.size();
        boolean isInfiniteLoop = bannerViewPager.xNHggmKGT.GvNgvgH().GgG;
        int realPosition = ReflectionInvoker.getRealPosition(position, realCount);
        // This is stored before either callback runs, so both receive the same value, and it is
        // kept even when realCount is zero.
        bannerViewPager.TmHQgTN = realPosition;
        if (realCount > 0 && isInfiniteLoop) {
            int viewPagerItem;
            ViewPager2 viewPager2;
            // Jump back towards the middle once the first or last virtual page is reached
            if (position == 0 || position == 999) {
                if (bannerViewPager.HgGgK()) {
                    viewPagerItem = 500;
                    // Example: with 3 real pages and realPosition 1, 500 % 3 is 2, so the target
                    // is 500 - 2 + 1 = 499, a position whose remainder by 3 is again 1.
                    int currentItem = viewPagerItem - viewPagerItem % bannerViewPager.TgNHgxQvG.TmHQgTN.size() + realPosition;
                    viewPager2 = bannerViewPager.HKQ;
                    viewPager2.setCurrentItem(currentItem, false);
                } else {
                    bannerViewPager.HKQ.setCurrentItem(realPosition, false);
                }
            }
        }
        ViewPager2.OnPageChangeCallback onPageChangeCallback = bannerViewPager.vGQNTG;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageSelected(bannerViewPager.TmHQgTN);
        }
        BannerPageCallback bannerPageCallback = bannerViewPager.QTNvgvQ;
        if (bannerPageCallback != null) {
            bannerPageCallback.onPageSelected(bannerViewPager.TmHQgTN);
        }
    }
}
