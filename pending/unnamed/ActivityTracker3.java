/*
 * Listens to application lifecycle events and acts only when an activity resumes. When the config
 * is enabled, each resumed activity is checked with config.isAllowed: a disallowed activity hides
 * the floating window controller, and an allowed one shows it if it is not already showing. The
 * first allowed resume also asks the controller to request overlay permission for that activity.
 * All other lifecycle callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;

public final class ActivityTracker3 implements Application.ActivityLifecycleCallbacks {
    public final TrackerConfig config;
    public final FloatingWindowController tracker;
    public boolean firstResume;

    public ActivityTracker3(TrackerConfig config, FloatingWindowController tracker) {
        this.config = config;
        this.tracker = tracker;
        this.firstResume = true;
        new LinkedHashMap<>();
        // The earlier true is overwritten, so the one-time permission request is armed only when
        // the config was enabled at construction.
        this.firstResume = this.config.enabled;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (this.config.enabled) {
            String activityShort = (String) kotlin.collections.CollectionsKt.last((java.util.List) StringUtils3
                    .split(activity.getClass().getName(), new String[]{"."}, 0, 6));
            this.config.logState();

            // A disallowed activity returns before the firstResume check, so the permission
            // request waits for the first allowed activity.
            if (!this.config.isAllowed(activity)) {
                this.tracker.hide();
                this.config.logState();
                return;
            }
            if (!ViewUtils.isShowing(this.tracker)) {
                this.tracker.show();
            }
            // firstResume is never set back to true, so each tracker instance requests permission
            // at most once.
            if (this.firstResume) {
                this.firstResume = false;
                this.tracker.requestOverlayPermission(activity);
            }
        }
    }
}
