package unnamed;

import android.os.SystemClock;

/**
 * Guards taps that repeat too fast: a room action runs only when no guarded tap came in the last
 * half second.
 */
public final class AppConfig {
    static final long MIN_CLICK_INTERVAL_MS = 500L;
    static long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    private AppConfig() {
    }

    /** True when the previous guarded tap was under half a second ago; each call counts as a tap. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }

    /** isFastClick under the name the PK binding's guards use: true while the tap is to be ignored. */
    public static boolean isEnabled() {
        return isFastClick();
    }
}
