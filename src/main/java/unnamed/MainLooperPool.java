/*
 * Keeps one process-wide pairing of a ViewTextHelper, built with argument 5, and the main Looper;
 * both fields are fixed after construction.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperPool {
    public static final MainLooperPool INSTANCE = new MainLooperPool(new ViewTextHelper(5), Looper.getMainLooper());
    public final ViewTextHelper pool;
    public final Looper mainLooper;

    public MainLooperPool(ViewTextHelper pool, Looper mainLooper) {
        this.pool = pool;
        this.mainLooper = mainLooper;
    }
}
