/*
 * Builds, once when the class loads, a table from each KVariance ordinal to labels 1, 2 and 3 for
 * INVARIANT, IN and OUT. Any constant missing at runtime raises NoSuchFieldError, which is
 * ignored, leaving that slot 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

// Maps KVariance ordinals to switch labels.
public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] labels = new int[KVariance.values().length];
        try {
            labels[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            labels[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            labels[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$KVariance = labels;
    }
}
