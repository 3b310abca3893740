package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time the guild lists receive as text (milliseconds since the epoch) with the given
 * pattern, e.g. "yyyy.MM.dd", and gives today's year, month and day as the text the guild queries
 * put into their "yyyy-MM-dd HH:mm:ss" ranges (month and day two digits).
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatDate(String millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getMonth() {
        return twoDigits(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getDay() {
        return twoDigits(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** The number of days in the current month, e.g. "30". */
    public static String getLastDayOfMonth() {
        return twoDigits(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The first and last moment of the month monthOffset months from this one (0 this month, -2
     * two months back), as "yyyy-MM-01 00:00:00" and "yyyy-MM-dd 23:59:59".
     */
    public static String[] getDateRange(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        String month = calendar.get(Calendar.YEAR) + "-" + twoDigits(calendar.get(Calendar.MONTH) + 1) + "-";
        return new String[]{month + "01 00:00:00",
                month + twoDigits(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) + " 23:59:59"};
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
