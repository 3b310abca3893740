package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.LogPrinter;
import android.util.Printer;

/**
 * The app's log and toast facade. The toast forms show text through ToastHelper; the forms that
 * name a caller (an object or a tag) write to the log under that caller's tag.
 */
public final class ToastUtil {
    /** Prints the log's plain lines. */
    public static final Printer printer = new LogPrinter(Log.DEBUG, "MLog");
    /** Where the log files of this run go; set once by ApplicationApp. */
    public static RemoteUrlLoader logLoader;

    private ToastUtil() {
    }

    public static void show(String text) {
        ToastHelper.show(text);
    }

    public static void showText(String text) {
        ToastHelper.show(text);
    }

    public static void showToast(String text) {
        ToastHelper.show(text);
    }

    public static void showRes(int resId) {
        ToastHelper.show(resId);
    }

    public static void showResource(int resId) {
        ToastHelper.show(resId);
    }

    public static void showWithDuration(int duration, String text, Context context) {
        ToastHelper.showToast(duration, text, context);
    }

    /** The log tag of a caller: a string is its own tag, an object gives its class's name. */
    public static String buildTag(Object caller) {
        if (caller == null) {
            return "MLog";
        }
        return caller instanceof String ? (String) caller : caller.getClass().getSimpleName();
    }

    public static void show(Object caller, String message) {
        Log.d(buildTag(caller), message);
    }

    public static void showToast(Object caller, String message) {
        Log.d(buildTag(caller), message);
    }

    public static void log(Object caller, String message) {
        Log.d(buildTag(caller), message);
    }

    public static void log(Object caller, String message, String detail) {
        Log.d(buildTag(caller), message + detail);
    }

    public static void logFormat(Object caller, String format, Object... args) {
        Log.d(buildTag(caller), String.format(format, args));
    }

    public static void logInfo(Object caller, String message) {
        Log.i(buildTag(caller), message);
    }

    public static void warn(Object caller, String message) {
        Log.w(buildTag(caller), message);
    }

    public static void report(Object caller, String message, Throwable error) {
        Log.e(buildTag(caller), message, error);
    }

    public static void showError(Throwable error, Object caller) {
        Log.e(buildTag(caller), String.valueOf(error.getMessage()), error);
    }

    public static void print(Object caller, String message) {
        printer.println(buildTag(caller) + ": " + message);
    }

    public static void printFormatted(Object caller, String format, Object... args) {
        print(caller, args.length == 0 ? format : String.format(format, args));
    }

    /** Log lines are written as they come; nothing waits to be flushed. */
    public static void flush() {
    }
}
