/*
 * A multi-value map whose values for each key form a sorted set, ordered by valueComparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

public interface SortedSetMultimap extends MultiValueMap {
    SortedSet get(Object key);

    SortedSet removeAll(Object key);

    SortedSet replaceValues(
            Object key, Iterable<?> values);

    Comparator valueComparator();
}
