/*
 * Reads and writes plain String values through a decoder and encoder, and reports one shared
 * primitive descriptor named "kotlin.String" of kind STRING.
 */
package unnamed;

public final class StringTypeAdapter implements ResultStore {
    public static final StringTypeAdapter instance = new StringTypeAdapter();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveTypeKind.STRING);

    @Override
    public final Object load(Decoder decoder) {
        // Calling getClass on a null decoder throws a NullPointerException before any read
        // happens.
        decoder.getClass();
        return decoder.readString();
    }

    @Override
    public final void store(Encoder encoder, Object obj) {
        String str = (String) obj;
        // Calling getClass here makes a null value fail at once instead of inside the encoder.
        str.getClass();
        encoder.writeString(str);
    }

    @Override
    public final TypeDescriptor2 createRequest() {
        return descriptor;
    }
}
