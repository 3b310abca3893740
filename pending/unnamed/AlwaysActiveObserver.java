/*
 * Wraps a change observer for a LiveData and reports itself as active in every case, because
 * shouldBeActive always returns true.
 */
package unnamed;

public final class AlwaysActiveObserver extends LiveDataObserverWrapper {
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

    public AlwaysActiveObserver(androidx.lifecycle.LiveData lifecycleOwner2, ChangeObserver observer) {
        super(lifecycleOwner2, observer);
    }
}
