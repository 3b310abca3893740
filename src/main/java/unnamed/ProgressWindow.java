/*
 * Holds window counters. remainingCapacity returns the smaller gap, for example min(100−40, 80−70)
 * = 10.
 */
package unnamed;

public final class ProgressWindow {
    public int offset, position, limit, capacity;
    public boolean done;
    public final int remainingCapacity() {
        return Math.min(capacity - offset, limit - position);
    }
}
