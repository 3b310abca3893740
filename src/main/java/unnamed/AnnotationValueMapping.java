/*
 * Builds a table from each ProtoBuf annotation argument value type's ordinal to a fixed case
 * number, so a switch over those types keeps working if the enum's constants are reordered.
 * Entries run from BYTE=1 through ARRAY=13 in the order listed, and any ordinal not listed stays
 * 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class AnnotationValueMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

    static {
        // Sized by the enum's runtime constant count, so every ordinal is a valid index.
        int[] is = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError and only leaves its slot at 0 instead of aborting the whole table.
            // For example, if BYTE's ordinal were 4, is[4] becomes 1 and a switch on
            // is[type.ordinal()] takes case 1.
            is[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been filled.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = is;
    }
}
