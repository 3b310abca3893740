/*
 * Serializer singleton for the Nothing type. It reports the shared NothingDescriptor as its
 * descriptor, and both load and store always throw SerializationException, because no value of
 * that type can exist to read or write.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements ResultStore {
    public static final NothingSerializer instance = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final EnumDescriptor createRequest() {
        return this.descriptor;
    }

    @Override
    public final Object load(RequestKey decoder) {
        decoder.getClass();
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void store(ResultHolder encoder, Object value) {
        ((Void) value).getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
