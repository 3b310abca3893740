/*
 * Serializes Long values through a singleton: it exposes a primitive descriptor named kotlin.Long,
 * loads by decoding a long and stores by encoding a long.
 */
package unnamed;

public final class LongTypeAdapter implements ResultStore {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();
    public static final PrimitiveDescriptor LONG_TYPE = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final TypeDescriptor2 createRequest() {
        return LONG_TYPE;
    }

    @Override
    public final Object load(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void store(Encoder encoder, Object obj) {
        // Any Number is accepted, and a Double is narrowed by longValue(); a value that is not a
        // Number throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        encoder.encodeLong(longValue);
    }
}
