/*
 * Wraps one immutable long timestamp, fixed at construction.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
