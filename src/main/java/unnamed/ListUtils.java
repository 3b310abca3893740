package unnamed;

import java.util.Collection;

/**
 * Checks on lists, and the play time text of the room music (minutes and seconds).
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
}
