/*
 * Returns the shared ResultStoreSerializer instance each time a serializer is requested.
 */
package unnamed;

public final class SerializerHolder {
    public final ObjectSerializer serializer() {
        return ResultStoreSerializer.INSTANCE;
    }
}
