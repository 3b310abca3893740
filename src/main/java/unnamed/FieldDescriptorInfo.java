/*
 * Records one protobuf field's number and wire type, and whether it is repeated and packed.
 * Descriptors are ordered by field number.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class FieldDescriptorInfo implements Comparable {
    public final ItemProvider field;
    public final int number;
    public final WireFormat.FieldType fieldType;
    public final boolean repeated;
    public final boolean packed;

    public FieldDescriptorInfo(ItemProvider field, int number, WireFormat.FieldType fieldType,
                        boolean repeated, boolean packed) {
        this.field = field;
        this.number = number;
        this.fieldType = fieldType;
        this.repeated = repeated;
        this.packed = packed;
    }

    @Override
    public final int compareTo(Object obj) {
        FieldDescriptorInfo other = (FieldDescriptorInfo) obj;
        // The subtraction ranks lower numbers first, so field 3 sorts before field 7; any other
        // object type fails the cast.
        return this.number - other.number;
    }
}
