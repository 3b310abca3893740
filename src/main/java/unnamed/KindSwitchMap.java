/*
 * Maps KotlinClassHeader.Kind ordinals to small case numbers: MULTIFILE_CLASS_PART to 1,
 * FILE_FACADE to 2, and every other kind to 0. Each store is guarded, so a constant missing at
 * runtime leaves its slot 0 instead of failing class initialisation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        int[] map = new int[KotlinClassHeader.Kind.values().length];
        try {
            map[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = map;
    }
}
