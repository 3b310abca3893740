/*
 * Holds one EnumMap, set once at construction and exposed as a public field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap enumMap) {
        super();
        this.map = enumMap;
    }
}
