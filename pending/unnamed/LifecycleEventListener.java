package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEventListener extends StateObserver {
    /**
     * Called with the owner and its androidx Lifecycle event on each change.
     */
    void onStateChanged(StateOwner owner, Lifecycle.Event event);
}
