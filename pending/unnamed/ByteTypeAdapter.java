/*
 * Reads and writes one byte through the decoder and encoder, and hands out the descriptor that the
 * static block builds once.
 */
package unnamed;

public final class ByteTypeAdapter implements ResultStore {
    public static final PrimitiveDescriptor TYPE;
    public static final ByteTypeAdapter INSTANCE;

    static {
        INSTANCE = new ByteTypeAdapter();
        TYPE = new PrimitiveDescriptor("kotlin.Byte", PrimitiveType.BYTE);
    }

    @Override
    public final Object load(final Decoder decoder) {
        decoder.getClass();
        return decoder.readByte();
    }

    @Override
    public final void store(final Encoder encoder, final Object o) {
        // Any Number is narrowed to a byte, so an Integer 300 is written as 44.
        final byte byteValue = ((Number)o).byteValue();
        encoder.writeByte(byteValue);
    }

    @Override
    public final TypeDescriptor2 createRequest() {
        return TYPE;
    }
}
