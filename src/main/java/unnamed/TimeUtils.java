package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time the guild lists receive as text (milliseconds since the epoch) with the given
 * pattern, e.g. "yyyy.MM.dd".
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatDate(String millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
