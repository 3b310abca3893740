package unnamed;

import com.dorranix.live.library.utils.BannerManager;

/**
 * Holds a single BannerManager, created once when this class is initialised.
 */
public abstract class AppUtils {
    public static final BannerManager utils;

    static {
        utils = new BannerManager();
    }
}
