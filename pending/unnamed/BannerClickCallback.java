package unnamed;

import com.dorranix.live.core.home.BannerInfoSeed;

/**
 * Told which banner of the banner dialog the user tapped.
 */
public interface BannerClickCallback {
    void onBannerClick(BannerInfoSeed banner);
}
