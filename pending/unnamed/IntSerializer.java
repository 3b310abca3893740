/*
 * Stateless singleton that reads and writes Kotlin Int values through a decoder and an encoder,
 * and hands out one shared primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements ResultStore
{
    public static final IntSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        INSTANCE = new IntSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);
    }

    @Override
    public final Object load(final ValueDecoder decoder) {
        decoder.getClass();
        return decoder.decodeInt();
    }

    @Override
    public final void store(final ValueEncoder encoder, final Object o) {
        // The value is cast to Number, so a non-numeric object throws ClassCastException, while a
        // Long or Double is narrowed by intValue.
        encoder.encodeInt(((Number)o).intValue());
    }

    @Override
    public final TypeDescriptor2 createRequest() {
        return IntSerializer.DESCRIPTOR;
    }
}
