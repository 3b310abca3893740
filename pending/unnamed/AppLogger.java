package unnamed;

import android.util.Log;

import java.util.Arrays;

/** The app's log: writes each message to Android's log under the tag "AppLogger" or the one given. */
public final class AppLogger {
    public static final String TAG = "AppLogger";
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    /** Android's log needs no set-up; kept for the callers that ask for it before logging. */
    public void ensureInitialized() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** Logs the values at the given priority (Log.DEBUG is 3); an empty tag stands for TAG. */
    public static void log(int priority, String tag, Object[] values) {
        String text = values.length == 1 ? String.valueOf(values[0]) : Arrays.toString(values);
        Log.println(priority, tag == null || tag.isEmpty() ? TAG : tag, text);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
    }
}
