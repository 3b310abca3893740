/*
 * Sends log messages to Logcat and, while logDir is set, appends timestamped lines to an app_log
 * file. The info, warn and error helpers redact their text with redactSensitive and then pass it
 * to writeLogLine, while logDeviceState writes its own line. The static log methods share only
 * logDir. IOExceptions from file writes are reported to Logcat and not rethrown. The class also
 * supplies small callback, converter and clock implementations through its shared constant
 * instances.
 */
package unnamed;

import retrofit2.Converter;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;

import android.os.Bundle;
import android.util.Log;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Regex;

import org.json.JSONArray;

/**
 * Each instance keeps only a featureId. The static constants are the shared instances, and
 * no member branches on featureId.
 */
public final class AppLogger2 implements Sentinel2, Marker7, TextAndValueListener, SVGACallback, TimeSource {
    public static final AppLogger2 FOUR_FEATURE;
    public static final AppLogger2 ZERO_FEATURE;
    public static final AppLogger2 ONE_FEATURE;
    public static final AppLogger2 TWO_FEATURE;
    public static final AppLogger2 FEATURE_21;
    public static final AppLogger2 FEATURE_22;
    public static final AppLogger2 FEATURE_23;
    public static final AppLogger2 FEATURE_24;
    public static final AppLogger2 FEATURE_25;
    public static final AppLogger2 FEATURE_26;
    /**
     * Must be set before file output happens; while it is null, messages go only to Logcat.
     */
    public static File logDir;
    public static File reportDir;
    public final int featureId;

    public AppLogger2(int featureId) {
        this.featureId = featureId;
    }

    public AppLogger2(Object ignored, int featureId) {
        this.featureId = featureId;
    }

    /**
     * Wall-clock milliseconds, so values can jump if the device clock is changed.
     */
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a Boolean: a constructor taking (Context, String) gives true and one taking only
     * (Context) gives false; key must be a Constructor.
     */
    public Object applyMapping(Object key) {
        return Arrays.asList(((Constructor) key).getParameterTypes()).contains(String.class);
    }

    /**
     * obj must be non-null, because toString is called on it directly.
     */
    public Object convert(Object obj) {
        return obj.toString();
    }

    @Override
    public void onFinished() {
        SVGAParser state = BillingManager.svgaDownloader;
    }

    @Override
    public void onStart() {
    }

    public void onResume() {
        SVGAParser state = BillingManager.svgaDownloader;
    }

    @Override
    public void onValueSelected(Object obj) {
    }

    @Override
    public void onTextChanged(String text) {
    }

    static {
        ZERO_FEATURE = new AppLogger2(0);
        ONE_FEATURE = new AppLogger2(1);
        TWO_FEATURE = new AppLogger2(2);
        FOUR_FEATURE = new AppLogger2(4);
        FEATURE_21 = new AppLogger2(21);
        FEATURE_22 = new AppLogger2(22);
        FEATURE_23 = new AppLogger2(23);
        FEATURE_24 = new AppLogger2(24);
        FEATURE_25 = new AppLogger2(25);
        FEATURE_26 = new AppLogger2(26);
    }

    /**
     * Logcat gets only the redacted message, while the file text also carries the redacted stack
     * trace after a newline; when tr is null, redactSensitive(null) gives an empty string, so the
     * file text is the message followed by a bare newline.
     */
    public static void logError(String tag, String message, Throwable tr) {
        String strRedactSensitive = redactSensitive(message);
        String stackTrace = tr != null ? android.util.Log.getStackTraceString(tr) : null;
        String strRedactSensitive2 = redactSensitive(stackTrace);
        Log.e(tag, strRedactSensitive);
        writeLogLine("ERROR", tag, strRedactSensitive + "\n" + strRedactSensitive2);
    }

    public static void logInfo(String tag, String message) {
        String strRedactSensitive = redactSensitive(message);
        Log.i(tag, strRedactSensitive);
        writeLogLine("INFO", tag, strRedactSensitive);
    }

    /**
     * Writes its own line with a fixed INFO level and DeviceState tag instead of calling
     * writeLogLine; a null logDir or a null log file leaves only the Logcat entry.
     */
    public static void logDeviceState(String details) {
        String strRedactSensitive = redactSensitive(details);
        Log.i("DeviceState", strRedactSensitive);
        try {
            File file = logDir;
            if (file == null) {
                return;
            }
            File logFile = LiveUtils.getLogFile(file, "app_log");
            if (logFile == null) {
                return;
            }
            String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " [INFO] DeviceState: " + strRedactSensitive + "\n";
            try (FileOutputStream fileOutputStream = new FileOutputStream(logFile, true)) {
                byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                fileOutputStream.write(bytes);
            }
        } catch (IOException e) {
            Log.e("AppLogger", "Write multiline log failed", e);
        }
    }

    /**
     * Appends one line: a timestamp in yyyy-MM-dd HH:mm:ss.SSS form, then [level] tag: message.
     * The message is written as given, so callers must redact it first. A new SimpleDateFormat is
     * built on each call because instances of that class are not safe to share across threads.
     */
    public static void writeLogLine(String level, String tag, String message) {
        File file = logDir;
        if (file == null) {
            return;
        }
        try {
            File logFile = LiveUtils.getLogFile(file, "app_log");
            if (logFile == null) {
                return;
            }
            String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " [" + level + "] " + tag + ": " + message + "\n";
            // Append mode keeps earlier lines, and closing the resources flushes the
            // BufferedWriter before the file stream closes.
            try (FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
                 OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, kotlin.text.Charsets.UTF_8);
                 BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter)) {
                bufferedWriter.write(str);
            }
        } catch (IOException e) {
            Log.e("AppLogger", "Write log failed", e);
        }
    }

    public static void logWarning(String tag, String message) {
        String strRedactSensitive = redactSensitive(message);
        Log.w(tag, strRedactSensitive);
        writeLogLine("WARN", tag, strRedactSensitive);
    }

    /**
     * Null or empty input gives an empty string. Replacements run in order: BEARER matches become
     * Bearer <redacted>, each SECRET match is rewritten by the given function, then EMAIL matches
     * become <redacted-email>. A result longer than 16384 chars is cut, so a 20000-char result
     * becomes its first 16384 chars plus …<truncated>.
     */
    public static final String redactSensitive(String str) {
        Regex regex = RedactionPatterns.BEARER;
        if (str == null || str.length() == 0) {
            return "";
        }
        String strReplace = RedactionPatterns.BEARER.replace(str, "Bearer <redacted>");
        String strReplace2 = RedactionPatterns.SECRET.replace(strReplace, (kotlin.jvm.functions.Function1) new ResultHandlerFunction(1));
        String strReplace3 = RedactionPatterns.EMAIL.replace(strReplace2, "<redacted-email>");
        if (strReplace3.length() <= 16384) {
            return strReplace3;
        }
        return StringUtils3.take(16384, strReplace3).concat("…<truncated>");
    }
}
