/*
 * Maps each LazyThreadSafetyMode ordinal to a case number for switch statements: SYNCHRONIZED
 * gives 1, PUBLICATION gives 2 and NONE gives 3, while unmapped slots stay 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyModeSwitchHolder {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] is = new int[LazyThreadSafetyMode.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead
        // of failing class setup.
        try {
            is[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = is;
    }
}
