package unnamed;

import android.view.View;

import com.dorranix.live.core.home.BannerInfoSeed;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Banner page clicks. Kind 1 is the pager adapter's listener: it turns the adapter position into
 * the position in the pager's data and hands the click to the wrapped listener (target). Any other
 * kind opens the clicked banner of the list (source) through the home banner's jump, as the other
 * home banners do; target is the screen that owns the banner.
 */
public final class PageClickCallback implements BannerViewPager.OnPageClickListener {
    public final int kind;
    public final Object source;
    public final Object target;

    public PageClickCallback(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onPageClick(View clickedView, int position) {
        if (kind == 1) {
            List data = ((BannerViewPager) source).getData();
            int size = data == null ? 0 : data.size();
            ((BannerViewPager.OnPageClickListener) target).onPageClick(clickedView, size > 0 ? position % size : position);
            return;
        }
        List banners = (List) source;
        if (position < 0 || position >= banners.size()) {
            return;
        }
        HomeBannerView.setTopBannerDataApple$lambda$0((BannerInfoSeed) banners.get(position));
    }
}
