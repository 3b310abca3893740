package unnamed;

import java.util.Map;

/**
 * Both lifecycle hooks return quietly only when the registry is empty.
 */
public final class CallbackHolder extends ObservableData {
    public final CallbackRegistry callbacks = new CallbackRegistry();

    @Override
    public final void onActive() {
        NodeIterator it = (NodeIterator) this.callbacks.iterator();
        if (!it.hasNext()) {
            return;
        }
        // only the first entry is reached; the call below does not return normally
        ((Map.Entry) it.next()).getValue().getClass();
        NativeLib.throwClassCast();
    }

    @Override
    public final void onInactive() {
        // Same behaviour as onActive: only an empty registry returns normally.
        NodeIterator it = (NodeIterator) this.callbacks.iterator();
        if (!it.hasNext()) {
            return;
        }
        ((Map.Entry) it.next()).getValue().getClass();
        NativeLib.throwClassCast();
    }
}
