/*
 * Builds a table that maps each JvmBuiltIns.Kind ordinal to a case number from 1 to 3, for use by
 * switch statements.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public abstract class JvmBuiltInsMappings {
    // Ordinal lookup table for switches over JvmBuiltIns.Kind
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind;

    static {
        // The table is sized by the number of constants present at run time. A missing constant
        // raises NoSuchFieldError, which is caught, so its slot stays 0 and the other entries are
        // still filled.
        int[] kinds = new int[JvmBuiltIns.Kind.values().length];
        try {
            kinds[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = kinds;
    }
}
