/*
 * Wraps another iterator and passes each element it returns through the subclass's transform;
 * hasNext and remove act directly on the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public abstract Object transform(Object delegate);

    public TransformingIterator(Iterator delegate) {
        // A null delegate fails here with NullPointerException rather than on first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
