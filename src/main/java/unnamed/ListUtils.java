package unnamed;

import java.util.Collection;

/**
 * Checks on lists, the play time text of the room music (minutes and seconds), and the guild
 * settlement countdown's text.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A play position or length in milliseconds as m:ss, for example 83000 as "1:23". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A time left in milliseconds as HH:mm:ss, led by the days when there are any: "2d 03:04:05". */
    public static String formatCountdown(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String time = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        return days > 0 ? days + "d " + time : time;
    }

    /** The seconds part of a time left in milliseconds, through the given two-digit format: 83000 as "23". */
    public static String formatRemaining(long millis, java.text.DecimalFormat format) {
        return format.format(Integer.valueOf((int) (millis % 60000 / 1000)));
    }

    /** A length of time in milliseconds as HH:mm:ss, for example 3723000 as "01:02:03". */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The scope the gift-winning animation queue steps to its next item on (main thread). */
    public static kotlinx.coroutines.CoroutineScope appScope() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    /** The scope the VAP animation queue steps to its next item on. */
    public static kotlinx.coroutines.CoroutineScope defaultScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
