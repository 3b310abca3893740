/*
 * Maps each Variance ordinal to a switch case number: INVARIANT to 1, IN_VARIANCE to 2,
 * OUT_VARIANCE to 3, and any other ordinal to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] is = new int[Variance.values().length];
        // Each entry is guarded separately, so a missing enum constant leaves only its own slot at
        // 0.
        try {
            is[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = is;
    }
}
