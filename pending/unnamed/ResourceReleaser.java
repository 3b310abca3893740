/*
 * Sweeps a subscriber's pending tasks when the listener is called with true: each task that has
 * neither finished nor started is cleared, then either parked in the subscriber's target set or
 * resumed at once, depending on whether the subscriber is active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ResourceReleaser implements ConnectivityListener {
    public final com.bumptech.glide.RequestManager reportAndUnregister;
    public final ConnectivitySubscriber reportStatus;

    public ResourceReleaser(com.bumptech.glide.RequestManager requestManager, ConnectivitySubscriber connectivitySubscriber) {
        this.reportAndUnregister = requestManager;
        this.reportStatus = connectivitySubscriber;
    }

    @Override // unnamed.ConnectivityListener
    public final void releaseIdle(boolean z) {
        if (z) {
            // The sweep holds the request manager's monitor, so it cannot interleave with other
            // code locking that object.
            synchronized (this.reportAndUnregister) {
                ConnectivitySubscriber connectivitySubscriber = this.reportStatus;
                for (Task2 task2 : (ArrayList<Task2>) CharTables.toList((Set) connectivitySubscriber.source)) {
                    if (!task2.isFinished()) {
                        if (!task2.isStarted()) {
                            task2.clear();
                            // While active, cleared tasks wait in target instead of resuming.
                            if (connectivitySubscriber.active) {
                                ((HashSet) connectivitySubscriber.target).add(task2);
                            } else {
                                task2.resume();
                            }
                        }
                    }
                }
            }
        }
    }
}
