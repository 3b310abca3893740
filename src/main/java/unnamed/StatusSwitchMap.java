/*
 * Lookup table from EffRoomGiftEffectTask.Status ordinals to switch case numbers. Only EXECUTE is
 * mapped, to 1, and every other status stays 0. The table is sized from values() when the class
 * loads.
 */
package unnamed;

import com.dorranix.live.manager.effect.EffRoomGiftEffectTask;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$manager$effect$EffRoomGiftEffectTaskFig$Status = new int[EffRoomGiftEffectTask.Status.values().length];

    static {
        try {
            $SwitchMap$com$dorranix$live$manager$effect$EffRoomGiftEffectTaskFig$Status[EffRoomGiftEffectTask.Status.EXECUTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave unmapped
        }
    }
}
