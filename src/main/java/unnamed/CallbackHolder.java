package unnamed;

import java.util.Map;

/**
 * Both lifecycle hooks return quietly only when the registry is empty.
 */
public final class CallbackHolder extends ObservableData {
    public final androidx.arch.core.internal.SafeIterableMap callbacks = new androidx.arch.core.internal.SafeIterableMap();

    @Override
    public final void onActive() {
        java.util.Iterator it = this.callbacks.iterator();
        if (!it.hasNext()) {
            return;
        }
        // only the first entry is reached; the call below does not return normally
        ((Map.Entry) it.next()).getValue().getClass();
        throw new ClassCastException();
    }

    @Override
    public final void onInactive() {
        // Same behaviour as onActive: only an empty registry returns normally.
        java.util.Iterator it = this.callbacks.iterator();
        if (!it.hasNext()) {
            return;
        }
        ((Map.Entry) it.next()).getValue().getClass();
        throw new ClassCastException();
    }
}
