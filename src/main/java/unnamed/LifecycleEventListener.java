/*
 * Lifecycle observer contract that receives lifecycle events together with the owner that raised
 * them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEventListener extends androidx.lifecycle.LifecycleObserver {
    void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event);
}
