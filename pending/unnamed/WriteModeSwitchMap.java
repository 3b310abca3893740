/*
 * Maps WriteMode ordinals to the switch case numbers 1 to 3 for LIST, MAP and POLY_OBJ, leaving 0
 * for every other mode.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

/** Switch lookup table for {@link WriteMode} ordinals. */
public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] table = new int[WriteMode.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // initialization.
        try {
            table[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = table;
    }
}
