/*
 * Keeps at most one OnBackInvokedCallback registered on the dispatcher found from a view, wrapping
 * a BackEventHandler in a BackCallbackAdapter. registerBackCallback does nothing while a callback
 * is held, and unregisterBackCallback releases it, so the two calls must alternate for a new
 * handler to take effect.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHolder {
    public OnBackInvokedCallback backCallback;
    
    public void unregisterBackCallback(View decor) {
        if (this.backCallback != null) {
            OnBackInvokedDispatcher dispatcher = decor.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(this.backCallback);
                // Cleared only after a dispatcher was found; with none, the old callback stays
                // held and later registrations are skipped.
                this.backCallback = null;
            }
        }
    }
    
    public OnBackInvokedCallback createBackCallback(BackEventHandler backInvokedCallback) {
        Objects.requireNonNull(backInvokedCallback);
        return new BackCallbackAdapter(backInvokedCallback, 1);
    }
    
    public void registerBackCallback(BackEventHandler backInvokedCallback, View view, boolean isForward) {
        if (this.backCallback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                int priority;
                if (isForward) {
                    // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY and 0 equals
                    // PRIORITY_DEFAULT, so forward callbacks are asked before default ones.
                    priority = 1000000;
                } else {
                    priority = 0;
                }
                this.backCallback = this.createBackCallback(backInvokedCallback);
                dispatcher.registerOnBackInvokedCallback(priority, this.backCallback);
            }
        }
    }
    
}
