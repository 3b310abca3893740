/*
 * Growable boolean array in which bits is the storage and size counts the slots in use; toArray
 * copies out only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends BuilderGuard {
    public boolean[] bits;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.bits, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] current = this.bits;
        if (current.length < i) {
            // Growth is at least double: length 4 needing 5 grows to 8, while needing 20 grows to
            // exactly 20.
            int doubled = current.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.bits = Arrays.copyOf(current, i);
        }
    }
}
