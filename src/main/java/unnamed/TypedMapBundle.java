/*
 * Pairs an EnumMap with a HashMap in final fields that are set once at construction.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class TypedMapBundle {
    public final EnumMap enumMap;

    public final HashMap hashMap;

    public TypedMapBundle(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumMap = enumMap;
        this.hashMap = hashMap2;
    }
}
