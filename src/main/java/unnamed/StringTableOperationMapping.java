/*
 * Table for switching on Kotlin metadata string-table operations: indexed by an Operation ordinal,
 * it gives 1 for NONE, 2 for INTERNAL_TO_CLASS_ID, 3 for DESC_TO_CLASS_ID and 0 for any other
 * constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class StringTableOperationMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    // Maps each operation's ordinal to its switch case index.
    static {
        int[] mapping = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        // Each slot is set in its own try, so a constant absent at run time leaves just that slot
        // at 0 instead of failing class initialization.
        try {
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = mapping;
    }
}
