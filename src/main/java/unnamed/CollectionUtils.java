package unnamed;

import java.util.Collection;

/**
 * Collection helpers: the size to give a new list built from an iterable.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A collection's size, or the default for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
