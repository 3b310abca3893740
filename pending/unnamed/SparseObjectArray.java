/*
 * A growable array that counts its occupied slots. put enlarges the backing array when the index
 * is past its end. get returns null for any index outside the array, and iteration skips null
 * slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectArray extends AbstractReadOnlyList {
    public Object[] elements;
    public int count;

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final void put(int index, SlotEntry value) {
        if (elements.length <= index) {
            int newSize;
            // The length doubles until it passes the index: length 4 with index 9 goes 4, 8, 16,
            // then copies into 16 slots.
            for(newSize = elements.length; newSize <= index; newSize *= 2) {
            }

            elements = Arrays.copyOf(elements, newSize);
        }

        // count rises only when an empty slot is filled, so overwriting a slot leaves it
        // unchanged.
        if (elements[index] == null) {
            ++count;
        }

        elements[index] = value;
    }

    @Override
    public final Object get(int index) {
        return ArrayOpsKt.getOrNull(elements, index);
    }

    @Override
    public final Iterator iterator() {
        return new SparseObjectArrayIterator(this);
    }
}
