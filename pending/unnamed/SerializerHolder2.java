/*
 * Exposes the shared TimeSerializer instance as its ResultStore serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final ResultStore serializer() {
        return TimeSerializer.INSTANCE;
    }
}
