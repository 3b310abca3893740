/*
 * Prints tagged debug lines to standard output only while the shared BasicConfig instance reports
 * debuggable; otherwise both methods do nothing. They differ only in argument order and in taking
 * an object, rendered by string concatenation, or a string.
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

import java.text.SimpleDateFormat;

public abstract class DebugLog {

    public static final int DEFAULT_VALUE = 0;

    /** The log level the loggers were set to; 0 unless changed. */
    public static int logLevel;

    public static void logDebugObject(Object obj, String tag) {
        if (BasicConfig.INSTANCE_Apple.isDebuggableApple()) {
            System.out.println("====察特====" + tag + "======" + obj);
        }
    }

    public static void logDebugString(String tag, String str) {
        if (BasicConfig.INSTANCE_Apple.isDebuggableApple()) {
            System.out.println("====察特====" + tag + "======" + str);
        }
    }

    private static SimpleDateFormat sFullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat sShortDateFormat = new SimpleDateFormat("yyyy-MM-dd");

}
