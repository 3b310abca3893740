/*
 * Maps each JavaTypeFlexibility ordinal to a fixed case number (FLEXIBLE_LOWER_BOUND 1,
 * FLEXIBLE_UPPER_BOUND 2, INFLEXIBLE 3), so switches on it survive reordering; a constant missing
 * at run time only leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class FlexibilityMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility;

    static {
        int[] is = new int[JavaTypeFlexibility.values().length];
        try {
            is[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = is;
    }
}
