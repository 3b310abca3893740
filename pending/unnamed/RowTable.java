/*
 * A TwoKeyTable whose row keys and row map come back as sorted collections.
 */
package unnamed;

import java.util.SortedMap;
import java.util.SortedSet;

public interface RowTable extends TwoKeyTable {
    SortedSet rowKeySet();

    SortedMap rowMap();
}
