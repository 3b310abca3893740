/*
 * Encodes a RolloutsInfo by writing its assignments value under the single "assignments" field
 * descriptor.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsCodec implements ObjectEncoder {

    public static final AssignmentsCodec INSTANCE = new AssignmentsCodec();
    public static final FieldDescriptor assignmentsField = FieldDescriptor.of("assignments");

    @Override
    public final void write(Object obj, Object obj2) throws IOException {

        // Both arguments are cast without checks, so a wrong type throws ClassCastException; the
        // RolloutsInfo is further cast to RolloutsInfoData to read its field.
        RolloutsInfo client = (RolloutsInfo) obj;
        ValueWriter objectEncoderContext = (ValueWriter) obj2;
        objectEncoderContext.writeObject(assignmentsField, ((RolloutsInfoData) client).assignments);
    }
}
