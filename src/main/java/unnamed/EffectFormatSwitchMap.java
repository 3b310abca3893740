/*
 * Builds a lookup from RoomEffectSource.Format ordinals to case numbers: SVGA gives 1, VAP gives 2
 * and MP4 gives 3, while any other format keeps 0.
 */
package unnamed;

import com.dorranix.live.manager.effect.RoomEffectSource;

/** @noinspection ALL*/
// Maps RoomEffectSource.Format constants to the case numbers used by switches over them.
public abstract class EffectFormatSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$manager$effect$RoomEffectSource$Format;

    static {
        // Sizing the array from values() means every ordinal present at run time is a valid index.
        int[] map = new int[RoomEffectSource.Format.values().length];
        try {
            map[RoomEffectSource.Format.SVGA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomEffectSource.Format.VAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomEffectSource.Format.MP4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$manager$effect$RoomEffectSource$Format = map;
    }

}
