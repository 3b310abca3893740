/*
 * Holder of a single ConnectionEntry, set once at construction.
 */
package unnamed;

public final class StateHolder4 {
    public final ConnectionEntry entry;

    public StateHolder4(ConnectionEntry connectionEntry) {
        this.entry = connectionEntry;
    }
}
