/*
 * ValueMultimap whose get, removeAll and replaceValues results are typed as List.
 */
package unnamed;

import java.util.List;

public interface MultiValueMap2 extends ValueMultimap {
    List get(Object obj);

    List removeAll(Object obj);

    List replaceValues(Object obj, Iterable iterable);
}
