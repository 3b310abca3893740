/*
 * Returns the rise since the last non-negative value: 10 then 15 gives 5; a drop, a null or a
 * negative gives null.
 */
package unnamed;

public final class LongDelta {
    public Long lastValue;

    public final Long updateDelta(Long current) {
        Long old = lastValue;
        if (current != null && current >= 0) {
            lastValue = current;
        } else {
            lastValue = null;
        }
        if (old == null || current == null || current < old) {
            return null;
        }
        return current - old;
    }

}
