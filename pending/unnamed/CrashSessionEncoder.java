/*
 * Serializes a session record field by field. encode casts its two untyped arguments to a session
 * and a value writer, then writes twelve named fields in a fixed order. The long start time, the
 * crashed flag and the integer generator type use the typed writer calls, and every other field
 * goes through writeObject. One shared INSTANCE and the static descriptors are reused for every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class CrashSessionEncoder implements ObjectEncoder {
    /**
     * Holds no per-call state, so this single instance can serve every encode call.
     */
    public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Provider provider = (Provider) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        SessionData sessionData = (SessionData) provider;
        valueWriter.writeObject(generatorKey, sessionData.generator);
        // The identifier is written as bytes in CrashReport.CHARSET, not as a string. A null
        // identifier throws here, after the generator field has already been written.
        valueWriter.writeObject(identifierKey, sessionData.identifier.getBytes(CrashReport.CHARSET));
        valueWriter.writeObject(appQualitySessionIdKey, sessionData.appQualitySessionId);
        valueWriter.writeLong(startedAtKey, sessionData.startedAt);
        valueWriter.writeObject(endedAtKey, sessionData.endedAt);
        valueWriter.writeBoolean(crashedKey, sessionData.crashed);
        valueWriter.writeObject(appKey, sessionData.app);
        valueWriter.writeObject(userKey, sessionData.user);
        valueWriter.writeObject(osKey, sessionData.os);
        valueWriter.writeObject(deviceKey, sessionData.device);
        valueWriter.writeObject(eventsKey, sessionData.events);
        valueWriter.writeInt(generatorTypeKey, sessionData.generatorType);
    }
}
