package unnamed;

import java.util.Collection;

/**
 * Checks on lists.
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
}
