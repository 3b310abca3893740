package unnamed;

/**
 * Observable base class that keeps a registry of property-changed callbacks
 * and notifies them about changes.
 */
public abstract class ObservableModel implements ObservableSource {
    /**
     * Registered property-changed callbacks, created on first registration.
     */
    private transient DefaultSerializerHolder mCallbacks;

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        CallbackNotifier callbacks;
        // Only the reference is read under the lock; the callbacks run after the monitor is
        // released, so a callback may add or remove listeners without deadlocking.
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Field id 0 stands for "all properties" here, unlike notifyPropertyChanged, which passes
        // the caller's id.
        callbacks.notifyCallbacks(0, this, null);
    }

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId id of the changed property.
     */
    public void notifyPropertyChanged(int fieldId) {
        CallbackNotifier callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(fieldId, this, null);
    }

    /**
     * Registers a callback, creating the registry on first use.
     *
     * @param callback Listener to be notified about property changes
     */
    @Override
    public void addOnPropertyChangedCallback(ItemActionCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                // Created lazily, so models with no listeners never allocate a registry.
                mCallbacks = new DefaultSerializerHolder(DefaultSerializerHolder.DEFAULT_INSTANCE);
            }
        }
        // The add happens after the monitor is released; only the lazy creation is guarded.
        mCallbacks.add(callback);
    }

    /**
     * Unregisters a previously added callback.
     *
     * @param callback Listener to remove
     */
    @Override
    public void removeOnPropertyChangedCallback(ItemActionCallback callback) {
        CallbackNotifier callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Removing before any registration is a no-op, because the registry is never created just
        // to remove.
        callbacks.remove(callback);
    }
}
