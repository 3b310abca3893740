/*
 * Converts ULongValue objects to and from a signed long inside an inline element described by one
 * shared descriptor; the single INSTANCE serves every caller.
 */
package unnamed;

public final class ULongSerializer implements ResultStore {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineFunctionKey descriptor = ExecutionKt.newPropertyReference(LongTypeAdapter.INSTANCE, "kotlin.ULong");

    @Override
    public final Object load(Decoder decoder) {
        return new ULongValue(decoder.decodeInlineElement(descriptor).decodeLong());
    }

    @Override
    public final void store(Encoder encoder, Object obj) {
        // Any object other than ULongValue makes this cast throw ClassCastException.
        long value = ((ULongValue) obj).value;
        encoder.encodeInlineElement(descriptor).encodeLong(value);
    }

    @Override
    public final TypeDescriptor2 createRequest() {
        return descriptor;
    }
}
