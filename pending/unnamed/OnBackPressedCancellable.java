/*
 * Cancellable handle that detaches a ScreenBackPressedCallback from the GgG instance it was
 * registered with and runs the callback's listener.
 */
package unnamed;

public final class OnBackPressedCancellable implements Cancellable {
    public final ScreenBackPressedCallback callback;
    public final androidx.activity.GgG onBackPressedDispatcher;

    public OnBackPressedCancellable(androidx.activity.GgG onBackPressedDispatcher, ScreenBackPressedCallback onBackPressedCallback) {
        onBackPressedCallback.getClass();
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.callback = onBackPressedCallback;
    }

    @Override
    public void cancel() {
        androidx.activity.GgG dispatcher = this.onBackPressedDispatcher;
        // Removes the callback from the QmvHKK collection, then clears dispatcher.GgG only if it
        // still holds this callback, so a different callback stored there is left alone.
        ConfigStore3 callbacks = dispatcher.QmvHKK;
        ScreenBackPressedCallback callback = this.callback;
        callbacks.remove(callback);
        if (ObjectsUtil.equal(dispatcher.GgG, callback)) {
            callback.getClass();
            dispatcher.GgG = null;
        }
        callback.getClass();
        // The listener runs and is then cleared, so a second cancel does not invoke it again.
        callback.listeners.remove(this);
        ActionCallable listener = callback.listener;
        if (listener != null) {
            listener.invoke();
        }
        callback.listener = null;
    }
}
