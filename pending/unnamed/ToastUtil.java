package unnamed;

import android.content.Context;
import android.util.Log;

import com.allevo.appframework.util.config.BasicConfigApple;

/**
 * The app's short messages: the show* methods put a toast on screen through ToastHelper; the log
 * methods, the ones that take the caller as the first argument and LemonLogger's output helpers
 * write to the Android log under a tag.
 */
public final class ToastUtil {
    public static final String TAG_PREFIX = "Live-";
    /** The output LemonLogger writes through; the Android log. */
    public static final Object printer = new Object();
    /** Set by ApplicationApp once the log directory is known; names the core log. */
    public static Object logLoader;

    public static String buildTag(String name) {
        return TAG_PREFIX + name;
    }

    private static String tagOf(Object caller) {
        return caller == null ? TAG_PREFIX + "null" : buildTag(caller.getClass().getSimpleName());
    }

    public static void print(String name, String message) {
        Log.d(buildTag(name), message);
    }

    public static void printFormatted(String name, String format, Object... args) {
        Log.d(buildTag(name), args == null || args.length == 0 ? format : String.format(format, args));
    }

    /** Log lines go straight to the Android log; nothing is buffered. */
    public static void flush() {
    }

    public static void log(String tag, String message) {
        Log.d(buildTag(tag), message);
    }

    public static void log(Object caller, String message, String detail) {
        Log.d(tagOf(caller), detail == null || detail.isEmpty() ? message : message + " " + detail);
    }

    public static void logInfo(String tag, String message) {
        if (BasicConfigApple.INSTANCE_Apple.isDebuggableApple()) {
            Log.i(buildTag(tag), message);
        }
    }

    public static void logFormat(Object caller, String format, Object... args) {
        Log.d(tagOf(caller), String.format(format, args));
    }

    public static void warn(Object caller, String message) {
        Log.w(tagOf(caller), message);
    }

    public static void report(Object caller, String message, Throwable error) {
        Log.e(tagOf(caller), String.valueOf(message), error);
    }

    public static void show(Object caller, String message) {
        Log.d(tagOf(caller), message);
    }

    public static void showToast(Object caller, String message) {
        Log.d(tagOf(caller), message);
    }

    public static void showError(Throwable error, Object caller) {
        Log.e(tagOf(caller), String.valueOf(error), error);
    }

    public static void show(String text) {
        ToastHelper.show(text);
    }

    public static void showToast(String text) {
        ToastHelper.showToast(text);
    }

    public static void showText(String text) {
        ToastHelper.show(text);
    }

    public static void showRes(int resId) {
        ToastHelper.showRes(resId);
    }

    public static void showResource(int resId) {
        ToastHelper.showRes(resId);
    }

    public static void showWithDuration(int duration, String text, Context context) {
        ToastHelper.showToast(duration, text, context);
    }
}
