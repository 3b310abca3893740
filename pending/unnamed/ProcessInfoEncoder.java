/*
 * Writes a process snapshot as nine named fields through a ValueWriter. pid, reasonCode and
 * importance go out as ints; pss, rss and timestamp as longs; processName, traceFile and
 * buildIdMappingForArch as objects. One shared INSTANCE and the static descriptors serve every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    /**
     * Each descriptor's string is the key its value is written under.
     */
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor REASON_CODE = FieldDescriptor.of("reasonCode");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor PSS = FieldDescriptor.of("pss");
    public static final FieldDescriptor RSS = FieldDescriptor.of("rss");
    public static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TRACE_FILE = FieldDescriptor.of("traceFile");
    public static final FieldDescriptor BUILD_ID_MAPPING_FOR_ARCH = FieldDescriptor.of("buildIdMappingForArch");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so the snapshot must be a SnapshotData;
        // otherwise a ClassCastException is thrown before anything is written.
        Snapshot snapshot = (Snapshot) obj;
        ValueWriter writer = (ValueWriter) obj2;
        SnapshotData snapshotData = (SnapshotData) snapshot;
        writer.writeInt(PID, snapshotData.pid);
        writer.writeObject(PROCESS_NAME, snapshotData.processName);
        writer.writeInt(REASON_CODE, snapshotData.reasonCode);
        writer.writeInt(IMPORTANCE, snapshotData.importance);
        writer.writeLong(PSS, snapshotData.pss);
        writer.writeLong(RSS, snapshotData.rss);
        writer.writeLong(TIMESTAMP, snapshotData.timestamp);
        writer.writeObject(TRACE_FILE, snapshotData.traceFile);
        writer.writeObject(BUILD_ID_MAPPING_FOR_ARCH, snapshotData.buildIdMappingForArch);
    }
}
