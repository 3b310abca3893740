/*
 * A BaseViewModel3 holding a LinkedHashMap, which keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParamMap extends BaseViewModel3 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
