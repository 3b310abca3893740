/*
 * Builds, once when the class loads, a table that maps each ClassKind ordinal to a case number
 * from 1 to 6 for use by switch statements.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public abstract class ClassKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;

    static {
        int[] ordinals = new int[ClassKind.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is skipped. Its slot, like
        // the slot of any unlisted constant, stays 0 and matches no case.
        try {
            ordinals[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = ordinals;
    }
}
