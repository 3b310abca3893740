/*
 * Static helpers around the platform back-invoked dispatcher. Registering wraps an OwnerToken in a
 * BackCallbackAdapter, and that adapter is returned as the handle which unregisterBackCallback
 * later takes back and removes. Both methods turn the host object into a dispatcher through
 * FeatureFlagApplier.asBackInvokedDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeCompat {
    public static void unregisterBackCallback(Object obj, Object callback) {
        // Throws ClassCastException if callback is not an OnBackInvokedCallback, such as the
        // adapter returned by registerBackCallback.
        OnBackInvokedCallback callback2 = (OnBackInvokedCallback) callback;
        OnBackInvokedDispatcher dispatcher = FeatureFlagApplier.asBackInvokedDispatcher(obj);
        dispatcher.unregisterOnBackInvokedCallback(callback2);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object obj, OwnerToken backCaller) {
        Objects.requireNonNull(backCaller);
        BackCallbackAdapter adapter = new BackCallbackAdapter(backCaller, 0);
        OnBackInvokedDispatcher dispatcher = FeatureFlagApplier.asBackInvokedDispatcher(obj);
        dispatcher.registerOnBackInvokedCallback(1000000, adapter);
        // Callers must keep this adapter to unregister it later.
        return adapter;
    }
}
