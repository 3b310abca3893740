/*
 * Presents an int array as a read-only Collection of UInt elements, backed directly by that array.
 * Membership tests unwrap the UInt data field and scan the array linearly. Size, emptiness,
 * hashing and text come straight from the array. Iteration goes through UIntArrayIterator, and
 * array conversion goes through Checks. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, EmptyMarker31 {
    
    /**
     * The constructor stores the caller's array as is, so later writes to that array show through
     * this collection.
     */
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object entry) {
        // Entries that are not UInt, including null, are never members.
        if (!(entry instanceof UInt)) {
            return false;
        } else {
            int value = ((UInt) entry).data;
            int[] array = this.storage;
            int length = array.length;
            int position = 0;
            int index;
            // Linear scan for the first match, leaving index at -1 if none is found. For example,
            // 7 in [3, 7] gives index 1 and true, while 5 gives -1 and false.
            do {
                if (position >= length) {
                    index = -1;
                    break;
                }

                if (value == array[position]) {
                    index = position;
                    break;
                }

                ++position;
            } while (true);

            return index >= 0;
        }
    }

    @Override
    public final boolean containsAll(Collection entry) {
        // An empty argument counts as contained, even when storage is empty.
        if (entry.isEmpty()) {
            return true;
        }
        for (Object element : entry) {
            // A single non-UInt element makes the whole call false, even if earlier elements
            // matched.
            if (!(element instanceof UInt)) {
                return false;
            }

            int value = ((UInt) element).data;
            int[] array = this.storage;
            int index = 0;
            int length = array.length;
            // Repeats the contains scan for each element, so cost is argument size times storage
            // length.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (value == array[index]) {
                    break;
                }
                index++;
            }

            // Returns false at the first element not found; reaching the end means every element
            // was found.
            if (!(index >= 0)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object entry) {
        if (entry instanceof UIntArrayCollection && this.storage.equals(((UIntArrayCollection) entry).storage)) {
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The hash is computed from the array contents.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    public final Iterator iterator() {
        return new UIntArrayIterator(this.storage, 4);
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.storage.length;
    }

    public final Object[] toArray() {
        return Checks.toArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return Checks.toArrayInto(this, array);
    }

    public final String toString() {
        // Storage [1, 2] prints as UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
