/*
 * Maps TickerMode ordinals to the case numbers 1 and 2 used by switch statements, leaving any
 * other constant at 0.
 */
package unnamed;

import kotlinx.coroutines.channels.TickerMode;

public abstract class TickerModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$TickerMode;

    static {
        int[] map = new int[TickerMode.values().length];
        // NoSuchFieldError is caught so that a missing enum constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            map[TickerMode.FIXED_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TickerMode.FIXED_DELAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$coroutines$channels$TickerMode = map;
    }
}
