/*
 * Activity callbacks that share one ProcessLifecycleTracker with ProcessLifecycleCallbacks, which
 * registers a fresh instance for each activity before it is created; both classes read and write
 * the tracker's counters and flags directly, without any locking.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;

public final class PostActivityCallbacks extends ActivityLifecycleAdapter {

    final ProcessLifecycleTracker tracker;

    public PostActivityCallbacks(ProcessLifecycleTracker processLifecycleDispatcher) {
        this.tracker = processLifecycleDispatcher;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker processLifecycleDispatcher = this.tracker;
        int i = processLifecycleDispatcher.createdCount + 1;
        processLifecycleDispatcher.createdCount = i;
        // ON_START is sent only when createdCount moves from zero to one and isPaused is still
        // set, so later starts or an unpaused tracker change nothing.
        if (i == 1 && processLifecycleDispatcher.isPaused) {
            processLifecycleDispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycleDispatcher.isPaused = false;
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        // The getClass call above throws NullPointerException on a null activity before the
        // tracker is touched.
        this.tracker.activityStarted();
    }
}
