/*
 * Iterable over source whose mode chooses filtering (0, with an ObjectFilter) or mapping (any
 * other value, with a MapFunction); argument is cast to match.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedIterable extends IterableBase {
    public final Object argument;
    public final Iterable source;
    public final int mode;

    public WrappedIterable(Iterable iterable, Object obj, int i) {
        this.mode = i;
        this.source = iterable;
        this.argument = obj;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator from source.
        switch (this.mode) {
            case 0:
                Iterator it = this.source.iterator();
                ObjectFilter predicate = (ObjectFilter) this.argument;
                // These getClass calls throw NullPointerException early if the iterator or
                // predicate is null.
                it.getClass();
                predicate.getClass();
                return new com.google.common.collect.vgGNHxQ(it, predicate);
            default:
                return new MappingIterator2(this.source.iterator(), (MapFunction) this.argument);
        }
    }
}
