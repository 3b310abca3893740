package unnamed;

import android.content.Intent;

import java.util.HashMap;

public final class ActivityResultRouter {

    public static final CrashLogger requestCodeLock = new CrashLogger(6);

    public static final HashMap staticCallbacks = new HashMap();

    public final HashMap callbacks = new HashMap();

    public final void dispatchResult(int i, int i2, Intent intent) {
        ResultCallback15 ResultCallback15;

        // The request code is boxed as the key. Instance callbacks win; static ones are read under
        // requestCodeLock; a result with neither is dropped.
        ResultCallback15 = (ResultCallback15) this.callbacks.get(i);
        if (ResultCallback15 != null) {
            ResultCallback15.handleResult(i2, intent);
            return;
        }
        synchronized (requestCodeLock) {
            ResultCallback15 = (ResultCallback15) staticCallbacks.get(i);
        }
        if (ResultCallback15 != null) {
            ResultCallback15.handleResult(i2, intent);
        }
    }
}
