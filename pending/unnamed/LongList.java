/*
 * Growable array of longs in which only the first size slots are live.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends DoubleListBase {
    public long[] data;
    public int size;

    @Override
    public final Object toArray() {
        long[] data = this.data;
        int size = this.size;
        return Arrays.copyOf(data, size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(final int n) {
        if (this.data.length < n) {
            long[] copy = this.data;
            final int length = copy.length * 2;
            // Grows to double the old length, or to n if that is larger: length 8 with n 10 gives
            // 16, and n 20 gives 20.
            this.data = Arrays.copyOf(copy, n < length ? length : n);
        }
    }
}
