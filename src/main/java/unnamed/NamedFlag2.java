/*
 * Immutable value pairing a name with an enabled flag and a timestamp; the constructor takes the
 * timestamp first.
 */
package unnamed;

public final class NamedFlag2 {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public NamedFlag2(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
