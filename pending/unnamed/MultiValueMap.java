/*
 * Multimap variant whose entry, lookup, removal and replacement results are Sets.
 */
package unnamed;

import java.util.Set;

public interface MultiValueMap extends Multimap {
    Set entries();

    Set get(Object obj);

    Set removeAll(Object obj);

    Set replaceValues(Object obj, Iterable iterable);
}
