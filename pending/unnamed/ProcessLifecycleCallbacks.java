/*
 * Process-wide activity callbacks that keep counters on a shared ProcessLifecycleTracker and turn
 * them into lifecycle events on its registry. Before each activity is created it attaches a
 * PostActivityCallbacks bound to the same tracker, which does the incrementing side. Pauses lower
 * startCount and schedule the tracker's delayedPause; stops lower createdCount and may send
 * ON_STOP. Below API 29 it also hands the tracker's delayedStop to a tagged fragment of the
 * activity.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter {
    final ProcessLifecycleTracker tracker;

    public ProcessLifecycleCallbacks(ProcessLifecycleTracker processLifecycleDispatcher) {
        this.tracker = processLifecycleDispatcher;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Each activity gets its own PostActivityCallbacks, but all of them write to this same
        // tracker.
        ActivityCallbacksRegistrar.register(activity, new PostActivityCallbacks(this.tracker));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker processLifecycleDispatcher = this.tracker;
        int i = processLifecycleDispatcher.startCount - 1;
        processLifecycleDispatcher.startCount = i;
        // Only the drop to zero posts delayedPause, which runs 700 ms later on the tracker's
        // handler rather than inside this callback.
        if (i == 0) {
            Handler handler = processLifecycleDispatcher.handler;
            handler.getClass();
            handler.postDelayed(processLifecycleDispatcher.delayedPause, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker processLifecycleDispatcher = this.tracker;
        int i = processLifecycleDispatcher.createdCount - 1;
        processLifecycleDispatcher.createdCount = i;
        // ON_STOP needs both createdCount reaching zero and pendingResume being set; it then marks
        // the tracker paused so the next first start sends ON_START again.
        if (i == 0 && processLifecycleDispatcher.pendingResume) {
            processLifecycleDispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            processLifecycleDispatcher.isPaused = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // From API 29 on nothing happens here; below it the activity must already hold the
        // fragment with this tag, or a NullPointerException is thrown.
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleFragment reportFragment = (LifecycleFragment) activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            if (reportFragment != null) {
                reportFragment.listener = this.tracker.delayedStop;
            } else {
                throw new NullPointerException();
            }
        }
    }
}
