/*
 * Iterator over exactly one element: hasNext stays true until the first next call, and after that
 * next throws NoSuchElementException through ThrowHelper. Kinds 0 and 1 hand back the stored value
 * itself, while any other kind unwraps it as a ValueHolder. remove always throws
 * UnsupportedOperationException, with a message unless kind is 1.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonIterator implements Iterator, EmptyMarker31 {
    public boolean available;
    public final int kind;
    public final Object value;

    public SingletonIterator(Object obj, int i) {
        this.kind = i;
        this.value = obj;
        this.available = true;
    }

    @Override
    public final boolean hasNext() {
        return this.available;
    }

    @Override
    public final Object next() {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
            case 1:
                if (!this.available) {
                    ThrowHelper.throwNoSuchElement();
                    break;
                } else {
                    this.available = false;
                    return obj;
                }
            default:
                if (!this.available) {
                    ThrowHelper.throwNoSuchElement();
                    break;
                } else {
                    this.available = false;
                    // The flag is cleared before the cast, so a value that is not a ValueHolder
                    // throws ClassCastException and still leaves the iterator exhausted.
                    return ((ValueHolder) obj).value;
                }
        }
        // Reached only if throwNoSuchElement returned, which the shown helper never does.
        return null;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
