package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorranix.live.crash.CrashCatchConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The crash handler's state: the app, its config, the last activity created (finished when the app
 * crashes) and, when the config tracks activities, a log of the last 50 activity events. The error
 * page builds its text from them and from its intent.
 */
public final class CrashConfigHolder {
    public static final String EXTRA_STACK_TRACE = "com.example.crash.EXTRA_STACK_TRACE";
    private static final int MAX_ACTIVITIES_IN_LOG = 50;

    public static Application application;
    public static CrashCatchConfig config = new CrashCatchConfig();
    public static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    public static final Deque<String> activityLog = new ArrayDeque<>(MAX_ACTIVITIES_IN_LOG);

    private CrashConfigHolder() {
    }

    /** Adds a line to the activity log when the config tracks activities; the oldest goes first. */
    public static synchronized void logActivity(String line) {
        if (!config.trackActivities) {
            return;
        }
        if (activityLog.size() >= MAX_ACTIVITIES_IN_LOG) {
            activityLog.removeFirst();
        }
        activityLog.addLast(line);
    }

    /** The device, the app's version, the stack trace the intent carries and the activity log. */
    public static synchronized String getErrorDetails(Activity activity, Intent intent) {
        StringBuilder text = new StringBuilder();
        text.append("Build version: ").append(versionName(activity)).append('\n');
        text.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        text.append("OS version: ").append(Build.VERSION.RELEASE).append("\n\n");
        String stackTrace = intent == null ? null : intent.getStringExtra(EXTRA_STACK_TRACE);
        text.append("Stack trace:\n").append(stackTrace == null ? "" : stackTrace);
        if (!activityLog.isEmpty()) {
            text.append("\nUser actions:\n");
            for (String line : activityLog) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }

    private static String versionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    public static String getErrorInfo(Activity activity, Intent intent) {
        return getErrorDetails(activity, intent);
    }

    public static String buildErrorInfo(Activity activity, Intent intent) {
        return getErrorDetails(activity, intent);
    }
}
