package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times that arrive as text holding epoch milliseconds. */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Formats millis (decimal text of epoch milliseconds) with pattern in the device's time zone,
     * or returns null when millis is not a number.
     */
    public static String formatTime(String millis, String pattern) {
        if (millis == null) {
            return null;
        }
        long time;
        try {
            time = Long.parseLong(millis.trim());
        } catch (java.lang.NumberFormatException e) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
