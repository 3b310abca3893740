/*
 * A ValueKey that wraps a long and creates a LongHolder from it; two keys are equal exactly when
 * their longs match and hash by that long, so they can serve as map keys.
 */
package unnamed;

public final class LongKey extends ValueKey {
    public final long rawValue;

    public LongKey(long j) {
        this.rawValue = j;
    }

    @Override
    public final Object create() {
        return new LongHolder(this.rawValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LongKey) && this.rawValue == ((LongKey) obj).rawValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }
}
