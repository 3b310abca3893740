/*
 * Holds a growable long array with a public fill count, size. Callers call ensureCapacity before
 * appending count values, and it copies the array into a larger one when needed.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer {
    public int size = 0;
    public long[] values;

    public LongArrayBuffer(int initialCapacity) {
        this.values = new long[initialCapacity];
    }

    public final void ensureCapacity(int count) {
        int required = this.size + count;
        long[] current = this.values;
        if (required > current.length) {
            int length = current.length;
            // A negative value means size + count overflowed int.
            if (required >= 0) {
                // Grows by half plus one, and if that is still short, rounds up to a power of two.
                // For example, length 10 needing 110 first gives 16, then highestOneBit(109) << 1
                // = 128.
                int newCapacity = length + (length >> 1) + 1;
                if (newCapacity < required) {
                    required--;
                    newCapacity = Integer.highestOneBit(required) << 1;
                }
                // An overflowed capacity is clamped to the largest int
                this.values = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
                return;
            }
            RongLogWriter.throwAssertionError("cannot store more than MAX_VALUE elements");
        }
    }
}
