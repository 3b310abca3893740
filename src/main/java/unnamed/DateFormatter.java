package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in milliseconds as text, by a date pattern (by default "yyyy-MM-dd HH:mm:ss").
 */
public final class DateFormatter {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * A mic time in minutes with the guild pages' units: "45min", "2H", "2H5min".
     */
    public static String formatMinutes(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return rest + "min";
        }
        return rest == 0 ? hours + "H" : hours + "H" + rest + "min";
    }

    /**
     * The display's size in pixels: width as x, height as y.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
