/*
 * Sequence over source with a non-negative count, which drop and take turn into new sequences over
 * the same source.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements IterableSource, ChildSource {

    public final IterableSource source;
    public final int count;

    public CountedSequence(final IterableSource source, final int count) {
        this.source = source;
        this.count = count;
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
    }

    @Override
    public IterableSource drop(final int n) {
        // Sums fold into one wrapper, e.g. count 3 and drop(2) give count 5. If the sum is
        // negative, as on int overflow, this sequence is wrapped instead.
        final int n2 = this.count + n;
        if (n2 < 0) {
            return new CountedSequence(this, n);
        }
        return new CountedSequence(this.source, n2);
    }

    @Override
    public Iterator iterator() {
        return new CountedIterator(this);
    }

    @Override
    public IterableSource take() {
        final int start = this.count;
        // Fixed window of 6 from count: count 3 gives SliceSequence(source, 3, 9).
        final int n2 = start + 6;
        if (n2 < 0) {
            return new EmptyTakeSequence(this);
        }
        return new SliceSequence(this.source, start, n2);
    }
}
