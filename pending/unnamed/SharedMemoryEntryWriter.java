/*
 * Singleton encoder that writes a SharedMemoryEntry as four named fields: baseAddress and size as
 * longs, name as an object, and uuid as bytes in EncodingConstants.CHARSET.
 */
package unnamed;

import java.io.IOException;

public final class SharedMemoryEntryWriter implements ValueEncoder {
    public static final SharedMemoryEntryWriter INSTANCE = new SharedMemoryEntryWriter();
    public static final EncoderField baseAddressField = EncoderField.of("baseAddress");
    public static final EncoderField sizeField = EncoderField.of("size");
    public static final EncoderField nameField = EncoderField.of("name");
    public static final EncoderField uuidField = EncoderField.of("uuid");

    @Override
    public void encode(Object sharedMemoryMetricObj, Object valueWriterObj) throws IOException {
        // A value that is not a SharedMemoryEntry fails with ClassCastException before anything is
        // written.
        AbstractHolder3 entry = (AbstractHolder3) sharedMemoryMetricObj;
        ValueWriter writer = (ValueWriter) valueWriterObj;
        writer.writeLong(baseAddressField, ((SharedMemoryEntry) entry).baseAddress);
        writer.writeLong(sizeField, ((SharedMemoryEntry) entry).size);
        writer.writeObject(nameField, ((SharedMemoryEntry) entry).name);
        // A null uuid is written as a null field rather than encoded.
        writer.writeObject(uuidField, ((SharedMemoryEntry) entry).uuid == null
                        ? null
                        : ((SharedMemoryEntry) entry).uuid.getBytes(EncodingConstants.CHARSET));
    }
}
