/*
 * Provides a base for read-only lists. Iteration, list iteration and sub-lists are handed to
 * helper objects built from this list and a start index. Equality, hashing and both index searches
 * are computed by walking those iterators, so their results rest on the helpers and on the
 * subclass's size(). The indexed add, addAll, remove and set methods throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for immutable lists. Every mutator throws UnsupportedOperationException, and equals and
 * hashCode follow the java.util.List contract.
 */
public abstract class AbstractReadOnlyList2 extends ReadOnlyCollection implements List {
    /**
     * Equals Integer.MAX_VALUE minus 8.
     */
    private static final int maxArraySize = 2147483639;
    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    public AbstractReadOnlyList2() {}

    @Override
    public Iterator iterator() {
        // Always starts at index 0, and equals, hashCode and indexOf all walk the list through
        // this iterator.
        return new UIntArrayIterator(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int i) {
        // The index is passed on unchanged, with no range check here.
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public List subList(int i, int i2) {
        // The bounds are passed on unchanged, with no check here.
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips the element walk.
        if (other == this) {
            return true;
        }
        // Only another List can be equal, so a Set holding the same elements returns false.
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        // Equal when both have the same size and pairwise equal elements
        if (size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
            Iterator it = iterator();
            do {
                // The sizes already match, so running out of this list's elements means every pair
                // matched. For example, [1, 2] against [1, 3] fails on the second pair and falls
                // through to false.
                if (!it.hasNext()) {
                    return true;
                }
            } while (ObjectsUtil.equal(it.next(), otherIterator.next()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        Iterator it = iterator();
        int result = 1;
        while (it.hasNext()) {
            Object element = it.next();
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                hashCode = 0;
            }
            // Same formula as List.hashCode, so equal lists from other List classes hash the same.
            // For example, [1, 2] gives (31*1 + 1)*31 + 2 = 994. A null element adds 0.
            result = (result * 31) + hashCode;
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        Iterator it = iterator();
        // Scans from the front, and the first match wins: for [a, b, a], indexOf(a) returns 0.
        for (int index2 = 0; it.hasNext(); index2++) {
            if (ObjectsUtil.equal(it.next(), element)) {
                return index2;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Scans backwards from the end. After previous() returns the match, nextIndex() is that
        // element's index.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (ObjectsUtil.equal(iterator.previous(), element)) {
                // For [a, b, a], lastIndexOf(a) returns 2.
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Ignores its argument and builds the same state as the no-argument constructor.
     */
    public AbstractReadOnlyList2(int i) {}
}
