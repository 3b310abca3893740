package unnamed;

import android.util.Log;

/**
 * The code's one-line logger and precondition helper. The log calls (info, warn, log, logError,
 * logWithPrefix) write to logcat under one tag; the failure calls (error, fail, throwError,
 * throwIllegalArgument, reportUnexpected) throw, which is why their callers put an unreachable
 * return or "throw null" after them.
 */
public final class Logger2 {
    public static final String TAG = "Live";

    private Logger2() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable cause) {
        Log.e(TAG, String.valueOf(message), cause);
    }

    public static void logWithPrefix(Object value, String prefix) {
        Log.e(TAG, prefix + value);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportUnexpected(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
