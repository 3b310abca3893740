/*
 * Returns the serializer held statically in SerializerRegistry.
 */
package unnamed;

public final class SerializerHolder4 {
    public final ResultStore serializer() {
        return SerializerRegistry.serializer;
    }
}
