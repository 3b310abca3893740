/*
 * Holds a key set and an insertion-ordered copy of a map from string names to sets; EMPTY pairs
 * the empty set with an empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class GroupRegistry {
    public static final GroupRegistry EMPTY = new GroupRegistry(EmptySet.INSTANCE, kotlin.collections.MapsKt.emptyMap());
    public final LinkedHashMap groups;
    public final Set keys;

    public GroupRegistry(EmptySet keys, Map groupsMap) {
        // Throws NullPointerException when keys is null.
        keys.getClass();
        this.keys = keys;
        LinkedHashMap groupMap = new LinkedHashMap();
        for (Object item : groupsMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Each key must be a String and each value a Set, or the cast throws; entries keep the
            // source map's iteration order.
            groupMap.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.groups = groupMap;
    }

}
