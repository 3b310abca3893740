package unnamed;

import java.util.Arrays;

/**
 * Growable int list; values may hold more slots than size.
 */
public final class IntList extends DoubleListBase {
    public int[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] array = this.values;
        // Grows to the larger of i and twice the length, e.g. length 4 gives 8 for i=5 but 20 for
        // i=20.
        if (array.length < i) {
            int length = array.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(array, i);
        }
    }
}
