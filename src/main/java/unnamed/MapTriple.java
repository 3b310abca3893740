/*
 * Bundles three HashMaps as final fields in constructor order; the maps are stored as passed, not
 * copied.
 */
package unnamed;

import java.util.HashMap;

public final class MapTriple {

    public final HashMap firstMap;

    public final HashMap secondMap;

    public final HashMap thirdMap;

    public MapTriple(HashMap firstMap, HashMap secondMap, HashMap thirdMap) {
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
    }
}
