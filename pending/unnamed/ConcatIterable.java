/*
 * An Iterable whose iterator depends on which constructor built it, and mode records that choice.
 * The two-argument form passes the first Iterable to IterableBase and iterates the second. The
 * array form yields a FlatteningIterator whose outer iterator is an IndexedCollectionView sized to
 * the array.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterable extends IterableBase {
    public final int mode;
    public final Object sources;

    public ConcatIterable(Iterable source, Iterable other) {
        super(source);
        this.mode = 0;
        this.sources = other;
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        Object obj = this.sources;
        switch (i) {
            case 0:
                // Mode 0 returns the second Iterable's iterator as it is; the Iterable handed to
                // super is not read here.
                return ((Iterable) obj).iterator();
            default:
                IndexedCollectionView indexedCollectionView = new IndexedCollectionView(this, ((Iterable[]) obj).length, 1);
                FlatteningIterator flatteningIterator = new FlatteningIterator();
                // The current iterator starts as EmptyIterators.EMPTY, and the outer view is built
                // from this and the array length.
                flatteningIterator.currentIterator = EmptyIterators.EMPTY;
                flatteningIterator.outerIterator = indexedCollectionView;
                return flatteningIterator;
        }
    }

    public ConcatIterable(Iterable[] sources) {
        super();
        this.mode = 1;
        this.sources = sources;
    }
}
