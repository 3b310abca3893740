/*
 * Read-only List view over a LazyStringArrayList. get, size, getItemAt and both iterators pass
 * through to the delegate, and getItems returns an unmodifiable view of the delegate's backing
 * list. addListener throws UnsupportedOperationException. add, set and remove by index are
 * inherited from AbstractList, which throws UnsupportedOperationException for them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, ListenableStore {

    public final LazyStringArrayList delegate;

    public ReadOnlyStringList(LazyStringArrayList list) {
        this.delegate = list;
    }

    @Override
    public final ReadOnlyStringList getLayoutManager() {
        return this;
    }

    @Override
    public final List getItems() {
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public final Object get(int index) {
        // Casts the delegate's element to String, so a non-String element throws
        // ClassCastException.
        return (String) this.delegate.get(index);
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator();
        iterator.iterator = delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator iterator = new StringListIterator();

        // The wrapper starts at index i of the delegate, so calls such as previous and nextIndex
        // follow the delegate's position.
        iterator.delegate = this.delegate.listIterator(i);
        return iterator;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addListener(ByteArrayHolder stringList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListNode getItemAt(int i) {
        return this.delegate.getItemAt(i);
    }
}
