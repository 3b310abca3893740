/*
 * Routes an activity result to the listener registered under its request code. The instance map is
 * checked first, and the static map shared by all instances is checked only when the instance map
 * has no listener.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;

public final class ActivityResultRouter {

    public static final CrashLogger requestCodeLock = new CrashLogger(6);

    public static final HashMap staticCallbacks = new HashMap();

    public final HashMap callbacks = new HashMap();

    public final void dispatchResult(int i, int i2, Intent intent) {
        ActivityResultListener ActivityResultListener;

        // The int code is boxed to Integer for lookup, so only Integer keys can match; a hit here
        // skips the static map entirely.
        ActivityResultListener = (ActivityResultListener) this.callbacks.get(i);
        if (ActivityResultListener != null) {
            ActivityResultListener.handleResult(i2, intent);
            return;
        }
        // The static map is read under the requestCodeLock monitor, but the listener is called
        // after the lock is released.
        synchronized (requestCodeLock) {
            ActivityResultListener = (ActivityResultListener) staticCallbacks.get(i);
        }
        if (ActivityResultListener != null) {
            ActivityResultListener.handleResult(i2, intent);
        }
    }
}
