/*
 * Turns protobuf annotation metadata into constant-value objects, resolving names and strings
 * through a ValidationHost. readAnnotation reads each argument with readValue. readValue calls
 * back into readAnnotation for nested annotations and into itself for array elements, so nesting
 * of any depth is handled by recursion. getClassName supplies the class names for annotations,
 * class literals and enum entries. A value whose type is unset comes back as null from readValue,
 * and both callers drop it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
public abstract class AnnotationDeserializer {

    public static final BaseEnumValue readValue(ProtoBuf.Annotation.Argument.Value value, ValidationHost tk) {
        // Dereferences the host so that a null host fails with NullPointerException before
        // anything is read.
        tk.getClass();
        // -1 marks an unset type: the signed switch turns it into null, while the unsigned path
        // passes it on to throwStateMessage.
        int i = -1;
        boolean unsigned = ProtoFlags.UNSIGNED.get(value.getFlags());
        if (unsigned) {
            ProtoBuf.Annotation.Argument.Value.Type type = value.getType();
            if (type != null) {
                // On the unsigned path only slots 1 to 4 are accepted, built as byte, short, int
                // and long constants; any other slot, including an unset type, goes to
                // throwStateMessage.
                i = AnnotationValueMapping.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[type.ordinal()];
            }
            if (i == 1) {
                // The long payload is narrowed by a cast that keeps the low bits, so an int value
                // of 300 becomes byte 44.
                return new UnsignedByteConstant((byte) value.getIntValue());
            }
            if (i == 2) {
                return new ShortValue((short) value.getIntValue());
            }
            if (i == 3) {
                return new IntegerKey((int) value.getIntValue());
            }
            if (i == 4) {
                return new LongKey(value.getIntValue());
            }
            // Reports the unsupported type with this message; null is returned only if that call
            // returns normally.
            CrashReportContinuation.throwStateMessage(value.getType(), "Cannot read value of unsigned type: ");
            return null;
        }
        ProtoBuf.Annotation.Argument.Value.Type type2 = value.getType();
        if (type2 != null) {
            // The slot number is looked up by the enum ordinal; an ordinal with no entry in the
            // mapping reads as 0 and falls to the default branch.
            i = AnnotationValueMapping.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[type2.ordinal()];
        }
        switch (i) {
            case -1:
                return null;
            case 1:
                return new ByteValue((byte) value.getIntValue());
            case 2:
                return new ShortConstant((short) value.getIntValue());
            case 3:
                return new IntConstant((int) value.getIntValue());
            case 4:
                return new LongConstantValue(value.getIntValue());
            case 5:
                return new CharKey((char) value.getIntValue());
            case 6:
                return new FloatHolder(value.getFloatValue());
            case 7:
                return new DoubleConstant(value.getDoubleValue());
            case 8:
                // Any nonzero integer payload reads as true.
                return new BooleanConstant(value.getIntValue() != 0);
            case 9:
                // The value holds an index into the host's string table, not the text itself.
                return new StringConstant(tk.getString(value.getStringValue()));
            case 10:
                String className = getClassName(tk, value.getClassId());
                // A dimension count of zero means a plain class literal; otherwise the count is
                // kept, so 2 describes a two-dimensional array of that class.
                if (value.getArrayDimensionCount() == 0) {
                    return new ClassConstant(className);
                }
                return new KClassArrayValue(className, value.getArrayDimensionCount());
            case 11:
                return new EnumValue(getClassName(tk, value.getClassId()), tk.getString(value.getEnumValueId()));
            case 12:
                return new AnnotationConstant(readAnnotation(value.getAnnotation(), tk));
            case 13:
                // Elements whose type is unset read as null and are skipped, so the result can be
                // shorter than the source list.
                List<ProtoBuf.Annotation.Argument.Value> arrayElementList = value.getArrayElementList();
                ArrayList arrayList = new ArrayList();
                for (ProtoBuf.Annotation.Argument.Value value2 : arrayElementList) {
                    BaseEnumValue constant2 = readValue(value2, tk);
                    if (constant2 != null) {
                        arrayList.add(constant2);
                    }
                }
                return new ArrayValue(arrayList);
            default:
                ErrorThrower.throwNoWhenBranch();
                return null;
        }
    }

    public static final String getClassName(ValidationHost tk, int i) {
        tk.getClass();
        String string = tk.getQualifiedClassName(i);
        // A name for which isNested is true is returned with a leading dot, so "X" becomes ".X".
        if (tk.isNested(i)) {
            return ".".concat(string);
        }
        return string;
    }

    public static final AnnotationData readAnnotation(ProtoBuf.Annotation protoBuf$Annotation, ValidationHost tk) {
        tk.getClass();
        String className = getClassName(tk, protoBuf$Annotation.getId());
        List<ProtoBuf.Annotation.Argument> argumentList = protoBuf$Annotation.getArgumentList();
        ArrayList arrayList = new ArrayList();
        for (ProtoBuf.Annotation.Argument argument : argumentList) {
            ProtoBuf.Annotation.Argument.Value value = argument.getValue();
            BaseEnumValue value2 = readValue(value, tk);
            Pair pair = null;
            // An argument whose value reads as null gets no entry in the map at all.
            if (value2 != null) {
                String string = tk.getString(argument.getNameId());
                pair = new Pair(string, value2);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // toMap keeps the later pair when two arguments resolve to the same name.
        return new AnnotationData(className, kotlin.collections.MapsKt.toMap(arrayList));
    }
}
