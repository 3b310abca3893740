/*
 * Lookup table from Variance ordinal to a switch case number.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceOrdinals {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // setup; unlisted constants also map to 0.
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = ordinals;
    }
}
