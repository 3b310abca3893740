/*
 * Builds a HashMap from alternating key and value arguments; a repeated key keeps its last value.
 */
package unnamed;

import java.util.HashMap;

/**
 * Request-parameter maps built from alternating keys and values.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap<String, String> mapOf(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // An odd trailing key is skipped: ("a","1","b") yields {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
