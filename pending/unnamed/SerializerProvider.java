/*
 * Returns the shared ModelSerializer.INSTANCE as a ResultStore on each call.
 */
package unnamed;

public final class SerializerProvider {
    public final ResultStore serializer() {
        return ModelSerializer.INSTANCE;
    }
}
