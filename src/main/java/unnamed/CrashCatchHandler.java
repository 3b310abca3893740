/*
 * Uncaught-exception handler that logs each crash and, when the crash config is enabled, records
 * the crash time in shared preferences to throttle custom handling. A crash that comes sooner than
 * the configured minimum gap after the previous one goes to the wrapped handler. Otherwise the
 * timestamp is refreshed and, unless background mode 2 forwards to the wrapped handler, the last
 * tracked activity is finished and the process ends. When the config is disabled, crashes go
 * straight to the wrapped handler. The application, config and last activity come from
 * CrashConfigHolder.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Date;
import java.util.concurrent.TimeoutException;

public final class CrashCatchHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashCatchHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A TimeoutException on the FinalizerWatchdogDaemon thread makes the method return without
        // logging or forwarding anything.
        if (!ObjectsUtil.areEqual(thread.getName(), "FinalizerWatchdogDaemon") || !(throwable instanceof TimeoutException)) {
            Application context = CrashConfigHolder.application;
            AppLogger2.logError("OnCrashDefine", "=============== Crash !!! ===============", throwable);

            boolean isEnabled = CrashConfigHolder.config.isEnabled();
            Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;

            if (isEnabled) {
                AppLogger2.logError("OnCrashDefine", "App has crashed, executing OnCrashDefine UncaughtExceptionHandler", throwable);

                Context sp = CrashConfigHolder.application;
                long lastCrashTimestamp = sp.getSharedPreferences("com.example.crash_on_crash", 0)
                        .getLong("last_crash_timestamp", -1L);
                long now = new Date().getTime();

                // A stored time later than now also counts as handled, and the default -1 makes
                // the gap large, so a first crash passes. With a 3000 ms minimum, a crash 1000 ms
                // after the last one takes the else branch.
                if (lastCrashTimestamp > now || now - lastCrashTimestamp >= CrashConfigHolder.config.getMinTimeBetweenCrashesMs()) {
                    Context prefsContext = CrashConfigHolder.application;
                    long currentTime = new Date().getTime();
                    // commit() writes synchronously, so the new timestamp is saved before the
                    // process is killed below.
                    prefsContext.getSharedPreferences("com.example.crash_on_crash", 0).edit()
                            .putLong("last_crash_timestamp", currentTime).commit();
                    // Other modes, or a missing wrapped handler, fall through to finishing the
                    // activity and killing the process.
                    if (CrashConfigHolder.config.getBackgroundMode() == 2 && defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, throwable);
                        return;
                    }
                } else {
                    AppLogger2.logError("OnCrashDefine",
                            "App already crashed recently, not starting custom error activity because we could enter a restart loop. Are you sure that your app does not crash directly on afterInit?",
                            throwable);
                    // If there is no wrapped handler, this recent-crash path also falls through to
                    // the kill below.
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, throwable);
                        return;
                    }
                }

                // After finishing, the reference is cleared so the activity is no longer held.
                Activity finishActivity = (Activity) CrashConfigHolder.lastActivity.get();
                if (finishActivity != null) {
                    finishActivity.finish();
                    CrashConfigHolder.lastActivity.clear();
                }

                // The process is killed and then exited with status 10, so control never returns
                // to the crashed thread.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            } else if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
