/*
 * Writes a LogEventDropReason to a ValueWriter as two named fields: a long drop count followed by
 * the reason object. A single shared instance does the writing. The static block builds each
 * field's FieldDescriptor with a FieldTagProperty encoder from SwitchableCallback, using mode 1
 * for the count and mode 3 for the reason.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ObjectEncoder {

    public static final DroppedEventsEncoder INSTANCE;

    public static final FieldDescriptor EVENTS_DROPPED_COUNT;
    public static final FieldDescriptor REASON;

    static {
        INSTANCE = new DroppedEventsEncoder();
        SwitchableCallback createDefault = SwitchableCallback.createDefault();
        createDefault.mode = 1;
        Encoder newEncoder = createDefault.newEncoder();
        HashMap hashMap = new HashMap();
        hashMap.put(FieldTagProperty.class, newEncoder);
        // The property map is copied and wrapped as unmodifiable, so later changes to hashMap
        // cannot reach the descriptor.
        EVENTS_DROPPED_COUNT = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(hashMap)));
        SwitchableCallback createDefault2 = SwitchableCallback.createDefault();
        createDefault2.mode = 3;
        Encoder newEncoder2 = createDefault2.newEncoder();
        HashMap hashMap2 = new HashMap();
        hashMap2.put(FieldTagProperty.class, newEncoder2);
        REASON = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a LogEventDropReason and obj2 a ValueWriter, or the casts throw
        // ClassCastException. The count is written before the reason, and IOException from the
        // writer propagates.
        LogEventDropReason logEventDropReason = (LogEventDropReason) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeLong(EVENTS_DROPPED_COUNT, logEventDropReason.eventsDroppedCount);
        valueWriter.writeObject(REASON, logEventDropReason.reason);
    }
}
