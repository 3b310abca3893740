/*
 * Encodes a ProcessInfo as four named fields: processName, pid, importance and defaultProcess.
 * write expects a ProcessInfo and a ValueWriter and casts its two arguments to them, so other
 * types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RunningAppProcessInfoSerializer implements ObjectEncoder {
    public static final RunningAppProcessInfoSerializer INSTANCE = new RunningAppProcessInfoSerializer();
    public static final FieldDescriptor PROCESS_NAME_DESC = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_DESC = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_DESC = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_DESC = FieldDescriptor.of("defaultProcess");

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // Fields go out in declaration order: the name through writeObject, the numbers and the
        // flag through the typed writers.
        valueWriter.writeObject(PROCESS_NAME_DESC, processInfo.processName);
        valueWriter.writeInt(PID_DESC, processInfo.pid);
        valueWriter.writeInt(IMPORTANCE_DESC, processInfo.importance);
        valueWriter.writeBoolean(DEFAULT_PROCESS_DESC, processInfo.isDefaultProcess);
    }
}
