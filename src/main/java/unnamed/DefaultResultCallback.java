package unnamed;

import com.dorranix.live.core.home.BannerInfoSeed;

/**
 * The main screen's default handling of a tapped banner: opens the banner's target the way the
 * home top banner does.
 */
public final class DefaultResultCallback implements BannerClickCallback {
    @Override
    public void onBannerClick(BannerInfoSeed banner) {
        HomeBannerView.setTopBannerDataApple$lambda$0(banner);
    }
}
