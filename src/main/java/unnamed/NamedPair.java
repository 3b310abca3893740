/*
 * Immutable pair of key and value strings, neither checked for null.
 */
package unnamed;

public final class NamedPair {
    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }


}
