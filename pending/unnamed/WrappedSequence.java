/*
 * Exposes an ElementMultiset as a CountedEntryView: backingMultiset returns the wrapped multiset,
 * and iteration comes straight from its elementIterator.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedSequence extends CountedEntryView {
    public final ElementMultiset source;

    @Override
    public final ConcurrentMultiset backingMultiset() {
        return this.source;
    }

    public WrappedSequence(ElementMultiset multiset) {
        super(1);
        this.source = multiset;
    }

    @Override
    public final Iterator iterator() {
        return this.source.elementIterator();
    }
}
