package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorranix.live.crash.CrashCatchActivity;
import com.dorranix.live.diagnostics.PerformanceSampler;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;

/**
 * Activity callbacks in two roles. Made without a sampler (ApplicationApp's crash handler), it
 * keeps the last activity created for CrashConfigHolder, apart from the error page, and writes
 * each event with its time to the crash activity log. Made for a PerformanceSampler, it keeps the
 * sampler's foreground activity: set on resume, cleared on pause of that same activity.
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public DateFormat dateFormat;
    private final PerformanceSampler sampler;

    public ActivityLifecycleLogger() {
        this.sampler = null;
    }

    public ActivityLifecycleLogger(PerformanceSampler sampler, int kind) {
        this.sampler = sampler;
    }

    private void log(Activity activity, String event) {
        if (sampler == null) {
            CrashConfigHolder.logActivity(dateFormat.format(new Date()) + ": " + activity.getClass().getSimpleName() + " " + event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (sampler == null && !(activity instanceof CrashCatchActivity)) {
            CrashConfigHolder.lastActivity = new WeakReference<>(activity);
        }
        log(activity, savedInstanceState == null ? "created" : "created (restored)");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (sampler != null) {
            sampler.setForegroundActivity(new WeakReference<>(activity));
        }
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (sampler != null && sampler.getForegroundActivity().get() == activity) {
            sampler.setForegroundActivity(new WeakReference<>(null));
        }
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
