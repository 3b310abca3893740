/*
 * Returns the shared DataSerializerImpl instance on every call.
 */
package unnamed;

public final class SerializerHolder3 {
    public final DataSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
