/*
 * Builds a table from each KParameter.Kind ordinal to a small case number for switch statements
 * over that enum: INSTANCE maps to 1, CONTEXT to 2, EXTENSION_RECEIVER to 3 and VALUE to 4.
 */
package unnamed;

import kotlin.reflect.KParameter;

public abstract class KParameterKindMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KParameter$Kind;

    static {
        int[] ordinals = new int[KParameter.Kind.values().length];
        // Each entry sits in its own try block, so a constant missing from the runtime enum fails
        // only for that entry and leaves its slot at 0.
        try {
            ordinals[KParameter.Kind.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KParameter.Kind.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KParameter.Kind.VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KParameter$Kind = ordinals;
    }
}
