package unnamed;

import android.util.Log;

import java.io.File;

/** Warning and error lines of the EVA cache, the file helpers and the image transformations, to logcat. */
public final class Logger3 {
    private static final String TAG = "Logger3";

    private Logger3() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Logs message followed by the file's path. */
    public static void warnFile(File file, String message) {
        Log.w(TAG, message + file);
    }
}
