/*
 * Converts a record with an int "pid" and a string "uuid" to and from the kotlinx.serialization
 * encoder and decoder. The static block builds the two-element descriptor that every method passes
 * along. deserialize reads elements in whatever order the decoder gives them until it returns -1.
 * It tracks which fields arrived in a bit mask and hands the mask and both values to the
 * ProcessData constructor. serialize always writes pid and then uuid, each under its descriptor
 * index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class ProcessDataSerializer implements GeneratedSerializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    private static final TypeDescriptor2 descriptor;

    @Override
    public final ResultStore[] childSerializers() {
        return new ResultStore[]{IntSerializer.INSTANCE, StringTypeAdapter.instance};
    }

    static {
        // The descriptor holds 2 elements, and both are marked non-optional. Index 0 is pid and
        // index 1 is uuid, and the index checks in deserialize and the writes in serialize rely on
        // this order.
        ParametersDescriptor serialDescriptorImpl = new ParametersDescriptor("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
        serialDescriptorImpl.addElement("pid", false);
        serialDescriptorImpl.addElement("uuid", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final TypeDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        TypeDescriptor2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int pid = 0;
        int seenFields = 0;
        String uuid = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                pid = composite.decodeIntElement(serialDescriptor, 0);
                // Bit 1 marks pid as seen and bit 2 marks uuid. For example, input that holds only
                // uuid ends with mask 2 and pid still 0.
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
                uuid = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        // The structure is closed only after the loop, so an exception thrown inside the loop
        // leaves it open.
        composite.endStructure(serialDescriptor);
        return new ProcessData(seenFields, pid, uuid);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessData value = (ProcessData) obj;
        value.getClass();
        TypeDescriptor2 serialDescriptor = descriptor;
        Encoder composite = encoder.beginStructure(serialDescriptor);
        int pid = value.pid;
        composite.encodeIntElement(serialDescriptor, 0);
        composite.encodeInt(pid);
        String uuid = value.uuid;
        // A null uuid throws NullPointerException here, after pid has already been written.
        uuid.getClass();
        composite.encodeIntElement(serialDescriptor, 1);
        composite.encodeString(uuid);
        composite.endStructure(serialDescriptor);
    }
}
