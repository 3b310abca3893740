/*
 * Serializes short values through one shared instance whose descriptor is the primitive named
 * "kotlin.Short"; decoding is left entirely to the decoder.
 */
package unnamed;

public final class ShortSerializer implements ResultStore {

    public static final ShortSerializer INSTANCE = new ShortSerializer();

    public static final PrimitiveSerialDescriptor QmvHKK = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final Object GgG(Decoder decoder) {
        return decoder.vQGGgNNm();
    }

    @Override
    public final void GvNgvgH(Encoder encoder, Object value) {
        // This accepts any Number and narrows it, so an Integer 70000 is written as 4464.
        encoder.Txgx(((Number) value).shortValue());
    }

    @Override
    public final SerialDescriptor HgGgK() {
        return QmvHKK;
    }
}
