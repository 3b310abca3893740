/*
 * Builds a lookup from each BufferOverflow constant's ordinal to a small case number (SUSPEND 1,
 * DROP_LATEST 2, DROP_OLDEST 3) so code can switch on these values; unset slots stay 0.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowMapping {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] ordinals = new int[BufferOverflow.values().length];
        // Each constant is caught on its own, so one absent at runtime leaves its slot at 0 rather
        // than failing class setup.
        try {
            ordinals[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = ordinals;
    }
}
