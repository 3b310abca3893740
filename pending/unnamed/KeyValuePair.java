/*
 * Immutable pair that holds a CacheKey7 key and its value in public final fields.
 */
package unnamed;

public final class KeyValuePair {
    public final CacheKey7 key;
    public final Object value;

    public KeyValuePair(CacheKey7 key, Object value) {
        this.key = key;
        this.value = value;
    }
}
