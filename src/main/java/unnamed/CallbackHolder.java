package unnamed;

import java.util.Map;

/**
 * Keeps its sources as MediatorLiveData does: each source live data (a key) feeds its observer (the
 * value) while this holder is active.
 */
public final class CallbackHolder extends ObservableData {
    public final androidx.arch.core.internal.SafeIterableMap callbacks = new androidx.arch.core.internal.SafeIterableMap();

    @Override
    public final void onActive() {
        java.util.Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            Map.Entry source = (Map.Entry) it.next();
            ((androidx.lifecycle.LiveData) source.getKey()).observeForever((androidx.lifecycle.Observer) source.getValue());
        }
    }

    @Override
    public final void onInactive() {
        // The reverse of onActive: each source stops feeding its observer.
        java.util.Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            Map.Entry source = (Map.Entry) it.next();
            ((androidx.lifecycle.LiveData) source.getKey()).removeObserver((androidx.lifecycle.Observer) source.getValue());
        }
    }
}
