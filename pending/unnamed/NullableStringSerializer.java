package unnamed;

/**
 * Singleton that always describes itself as "null" and serializes through NullValueSerializer.
 */
public final class NullableStringSerializer extends TextDescription {
    public static final NullableStringSerializer INSTANCE = new NullableStringSerializer();

    public final ResultStore serializer() {
        return NullValueSerializer.INSTANCE;
    }

    @Override
    public final String describe() {
        return "null";
    }
}
