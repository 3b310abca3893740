/*
 * Defers adding or removing a lifecycle observer on a RequestManager to whichever thread runs it.
 * Kind 0 adds the observer and any other kind removes it.
 */
package unnamed;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;

public final class ObserverDispatch implements Runnable {
    public final int kind;
    public final RequestManager owner;
    public final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer;

    public ObserverDispatch(RequestManager requestManager, WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 callback, int i) {
        this.kind = i;
        this.owner = requestManager;
        this.observer = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 callback = this.observer;
        RequestManager requestManager = this.owner;
        // Any kind other than 0, not only 1, falls through to removal.
        switch (i) {
            case 0:
                requestManager.addObserver(callback);
                return;
            default:
                requestManager.removeObserver(callback);
                return;
        }
    }
}
