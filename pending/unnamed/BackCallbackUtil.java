/*
 * Static helpers around the Android predictive-back API. A caller finds a view's dispatcher, wraps
 * a Runnable into a callback, registers it, and later unregisters that same callback object.
 * Dispatcher and callback are passed as Object and cast inside.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackUtil {
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000,
                (OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedCallback createBackCallback(Runnable action) {
        Objects.requireNonNull(action);
        return new BackCallbackAdapter(action, 3);
    }
}
