/*
 * Serializes a SessionEventData record through a ValueWriter as six named fields in a fixed order.
 * The timestamp is written as a long, then type, app, device, log and rollouts as objects. One
 * shared INSTANCE and static FieldDescriptor constants mean every call uses the same field names.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE = FieldDescriptor.of("type");
    public static final FieldDescriptor APP = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS = FieldDescriptor.of("rollouts");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object data, Object objectEncoderContext) throws IOException {
        // The casts throw ClassCastException if the data is not a SessionEventData or the context
        // is not a ValueWriter.
        SessionEventData event = (SessionEventData) data;
        ValueWriter valueWriter = (ValueWriter) objectEncoderContext;
        long timestamp = ((SessionEventData) event).timestamp;
        valueWriter.writeLong(TIMESTAMP, timestamp);
        SessionEventData eventData = (SessionEventData) event;
        String type = eventData.type;
        // Fields are written strictly in declaration order, so any reader that depends on position
        // sees timestamp first and rollouts last.
        valueWriter.writeObject(TYPE, type);
        valueWriter.writeObject(APP, eventData.app);
        valueWriter.writeObject(DEVICE, eventData.device);
        valueWriter.writeObject(LOG, eventData.log);
        valueWriter.writeObject(ROLLOUTS, eventData.rollouts);
    }
}
