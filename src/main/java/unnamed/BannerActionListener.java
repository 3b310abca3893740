package unnamed;

import android.view.View;

import com.dorranix.live.core.home.BannerInfoSeed;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Page-click listener of the banner dialog's pager: hands the tapped banner to the dialog's
 * clickCallback. The kind tells the call sites apart (19: banner dialog). The pager's adapter hands
 * a tapped page's position on as an IntListener (ClickDispatcher3 kind 7).
 */
public final class BannerActionListener implements BannerViewPager.OnPageClickListener, IntListener {
    public final BannerDialogFragment dialog;
    public final int kind;

    public BannerActionListener(BannerDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        List<BannerInfoSeed> banners = (List<BannerInfoSeed>) dialog.banners;
        BannerClickCallback callback = dialog.clickCallback;
        if (callback != null && position >= 0 && position < banners.size()) {
            callback.onBannerClick(banners.get(position));
        }
    }

    @Override
    public void onValueChanged(int position) {
        onPageClick(null, position);
    }
}
