/*
 * Pairs a mutable long count with a fixed long delta and prints them as text beginning
 * Entry{count=, followed by the delta.
 */
package unnamed;

public final class CountDelta {
    public long count;
    public final long delta;

    public CountDelta(long j, long j2) {
        this.count = j;
        this.delta = j2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry{count=");
        sb.append(this.count);
        sb.append(", delta=");
        return MiscUtils.appendLongChar(sb, this.delta, '}');
    }
}
