/*
 * Builds back-gesture callbacks through a shared singleton: it checks each handler for null, then
 * wraps all four handlers in a BackCallbackImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory instance;

    static {
        BackCallbackFactory backCallbackFactory = new BackCallbackFactory();
        instance = backCallbackFactory;
    }

    public final OnBackInvokedCallback createBackCallback(final Function1 onInvoked, final Function1 onCancelled, final ValueProvider3 onStarted, final ValueProvider3 onProgress) {
        // Calling getClass on null throws NullPointerException, so a missing handler fails here,
        // before the callback is built.
        onInvoked.getClass();
        onCancelled.getClass();
        onStarted.getClass();
        onProgress.getClass();
        return new BackCallbackImpl(onInvoked, onCancelled, onStarted, onProgress);
    }
}
