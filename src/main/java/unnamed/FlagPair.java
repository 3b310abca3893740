/*
 * Immutable pair of a count and an enabled flag, passed count first.
 */
package unnamed;

public final class FlagPair {
    public final boolean mEnabled;
    public final int mCount;

    public FlagPair(int count, boolean enabled) {
        mEnabled = enabled;
        mCount = count;
    }
}
