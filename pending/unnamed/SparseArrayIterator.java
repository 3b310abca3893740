/*
 * Walks positions 0 to size-1 of one backing collection, chosen by type: type 0 returns
 * AnimatorList keys, type 1 its values, and type 2 entries of a SparseArrayBacking elements array.
 * Size is taken once at construction and changes only through remove, which deletes the element
 * last returned, steps the cursor back and shrinks size so hasNext stays in step. canRemove allows
 * one remove per call to next.
 */
package unnamed;

import java.util.Iterator;

public final class SparseArrayIterator implements Iterator, EmptyMarker31 {
    public int cursor;
    public int size;
    public boolean canRemove;
    public int type;
    public Object collection;

    public SparseArrayIterator(AnimatorList set, int type) {
        this(set.size());
        this.type = type;
        switch (type) {
            case 1: {
                this.collection = set;
                return;
            }
            default: {
                this.collection = set;
            }
        }
    }

    public SparseArrayIterator(SparseArrayBacking map) {
        // Type 2 selects the default branches of next and remove, which read and remove through
        // SparseArrayBacking.
        this(map.size);
        this.type = 2;
        this.collection = map;
    }

    public SparseArrayIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final Object next() {
        Object result;
        if (this.hasNext()) {
            switch (type) {
                case 1:
                    result = ((AnimatorList)collection).valueAt(this.cursor);
                    break;
                case 0:
                    result = ((AnimatorList)collection).keyAt(this.cursor);
                    break;
                default:
                    result = ((SparseArrayBacking)collection).elements[this.cursor];
            }
            ++this.cursor;
            this.canRemove = true;
        } else {
            Exceptions.throwNoSuchElement();
            return null;
        }
        return result;
    }

    public final void remove() {
        if (this.canRemove) {
            // Stepping back first makes cursor the index of the element just returned, and that
            // index is what removeAt receives. Example: after next returned index 2, cursor is 3,
            // becomes 2, and size drops by one.
            --this.cursor;
            switch (type) {
                case 1:
                    ((AnimatorList)collection).removeAt(cursor);
                    break;
                case 0:
                    ((AnimatorList)collection).removeAt(cursor);
                    break;
                default:
                    ((SparseArrayBacking)collection).removeAt(cursor);
                    break;
            }
            --this.size;
            this.canRemove = false;
        } else {
            RongLogWriter.throwIllegalState("Call next() before removing an element.");
        }
    }
}
