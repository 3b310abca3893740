/*
 * Encodes a process description as four named fields (process name, pid, importance and the
 * default-process flag) through a ValueWriter. Each field is keyed by a FieldDescriptor created
 * once in the static block. The single shared INSTANCE holds no per-call state, so one encoder
 * serves every call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoSerializer implements ObjectEncoder {

    public static final ProcessInfoSerializer INSTANCE;

    public static final FieldDescriptor PROCESS_NAME;

    public static final FieldDescriptor PID;

    public static final FieldDescriptor IMPORTANCE;

    public static final FieldDescriptor DEFAULT_PROCESS;

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        ProcessDetails processdetails = (ProcessDetails) obj;
        ValueWriter objectencoderwriter = (ValueWriter) writer;
        // The object must really be a ProcessDetails2, since the fields are read from that
        // subtype; any other ProcessDetails throws ClassCastException here.
        ProcessDetails2 processdetails2 = (ProcessDetails2) processdetails;
        String processName = processdetails2.processName;
        objectencoderwriter.writeObject(PROCESS_NAME, processName);
        int pid = processdetails2.pid;
        objectencoderwriter.writeInt(PID, pid);
        int importance = processdetails2.importance;
        objectencoderwriter.writeInt(IMPORTANCE, importance);
        boolean defaultProcess = processdetails2.defaultProcess;
        objectencoderwriter.writeBoolean(DEFAULT_PROCESS, defaultProcess);
    }

    static {
        INSTANCE = new ProcessInfoSerializer();
        PROCESS_NAME = FieldDescriptor.of("processName");
        PID = FieldDescriptor.of("pid");
        IMPORTANCE = FieldDescriptor.of("importance");
        DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");
    }
}
