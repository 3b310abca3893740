/*
 * Double array with a separate count. ensureCapacity grows the array so that count plus a
 * requested number of extra values fits.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList2 {
    public double[] values;
    public int size = 0;

    public DoubleList2(int i) {
        this.values = new double[i];
    }

    public final void ensureCapacity(int i) {
        int length2 = this.values.length;
        int i2 = this.size + i;
        if (i2 <= length2) {
            return;
        }
        // A negative sum means size plus i overflowed int.
        if (i2 < 0) {
            ErrorHelper.fail("cannot store more than MAX_VALUE elements");
            return;
        }
        // Grows by half plus one: length 10, size 10, i 1 gives 16. Requests beyond that round up
        // instead.
        int i3 = length2 + (length2 >> 1) + 1;
        if (i3 >= i2) {
            i2 = i3;
        } else {
            // round up to the next power of two
            i2 = Integer.highestOneBit(i2 - 1) << 1;
        }
        double[] dArr = this.values;
        // Clamps a shift that overflowed past the int range.
        if (i2 < 0) {
            i2 = Integer.MAX_VALUE;
        }
        this.values = Arrays.copyOf(dArr, i2);
    }
}
