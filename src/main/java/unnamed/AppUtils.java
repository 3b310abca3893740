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

    /** Remembers that the user was sent to rate the app (the rating dialog, ViewModelSupplier kind 18). */
    public static void markRated() {
        SpUtils.getInstance("").prefs.edit().putBoolean("app_rated", true).apply();
    }
}
