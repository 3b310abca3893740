package unnamed;

import android.util.Log;

/** The app's log settings: the level (android.util.Log priorities) below which nothing is logged. */
public final class LogConfig {
    public static int level = Log.INFO;
}
