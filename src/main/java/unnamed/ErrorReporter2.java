/*
 * Sends debug, warning and error lines to Android's Log; each method only picks a level and a tag,
 * and the class keeps no state.
 */
package unnamed;

import android.util.Log;

/** Logs a screen's warnings and errors under the class name of the object that reports them. */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    /**
     * A null source falls back to the fixed tag, so callers without an object can still log.
     */
    private static String tag(Object source) {
        return source == null ? "ErrorReporter2" : source.getClass().getSimpleName();
    }

    public static void debug(Object source, String message) {
        Log.d(tag(source), message);
    }

    public static void warn(Object source, String message) {
        Log.w(tag(source), message);
    }

    public static void error(Object source, String message) {
        Log.e(tag(source), message);
    }

    public static void logWarning(Object source, String message) {
        Log.w(tag(source), message);
    }

    /**
     * Unlike the other methods, source must not be null here; a null exception message is logged
     * as the text "null", with the stack trace attached.
     */
    public static void logError(Throwable error, Class<?> source) {
        Log.e(source.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
