/*
 * Walks the holder's entries by position and lets the caller remove the entry last returned; index
 * names that entry, or is -1 before the first call to next.
 */
package unnamed;

import java.util.Iterator;

public final class BackStackIterator implements Iterator, EmptyMarker31 {
    public boolean nextCalled;
    public final NavBackStackHolder holder;
    public int index;

    public BackStackIterator(NavBackStackHolder holder) {
        this.holder = holder;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.holder.entries.size();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.nextCalled = true;
            // The pre-increment moves index onto the entry being returned, so remove can use it
            // directly.
            Object entry = this.holder.entries.valueAt(++this.index);
            entry.getClass();
            return (androidx.navigation.GxQxmxv) entry;
        }
        Exceptions.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            SparseObjectArray2 sparseObjectArray2 = this.holder.entries;
            ((androidx.navigation.GxQxmxv) sparseObjectArray2.valueAt(this.index)).TxgmvN = null;
            sparseObjectArray2.removeAt(this.index);
            // Stepping back keeps the walk aligned after the removal shifts later entries down:
            // with three entries, next then remove leaves index at -1, so the next call returns
            // what was the second entry.
            --this.index;
            // Clearing the flag blocks a second remove unless next is called again first.
            this.nextCalled = false;
            return;
        }
        Errors.throwIllegalState("You must call next() before you can remove an element");
    }
}
