/*
 * Entry view over a multiset whose behavior is picked by kind2. With 0 it treats source as an
 * EntryMultiset and reads that multiset's entries and distinct count directly. Any other value
 * treats source as a DescendingMultiset and goes through its forward multiset, iterating entries
 * in descending order and sizing from the forward entry set. Each method repeats the switch and
 * cast, so source must match the kind or a ClassCastException follows.
 */
package unnamed;

import java.util.Iterator;

public class CollectionView extends CountedEntryView {
    public final int kind2;
    public final ConcurrentMultiset source;

    public CollectionView(ConcurrentMultiset concurrentMultiset, int i) {
        this.kind2 = i;
        this.source = concurrentMultiset;
        super(2);
    }

    @Override
    public ConcurrentMultiset backingMultiset() {
        int i = this.kind2;
        ConcurrentMultiset concurrentMultiset = this.source;
        switch (i) {
            case 0:
                return (EntryMultiset) concurrentMultiset;
            default:
                return (DescendingMultiset) concurrentMultiset;
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind2;
        ConcurrentMultiset concurrentMultiset = this.source;
        switch (i) {
            case 0:
                return ((EntryMultiset) concurrentMultiset).entryIterator();
            default:
                return ((DescendingMultiset) concurrentMultiset).forwardMultiset.descendingEntryIterator();
        }
    }

    @Override
    public final int size() {
        int i = this.kind2;
        ConcurrentMultiset concurrentMultiset = this.source;
        switch (i) {
            case 0:
                return ((EntryMultiset) concurrentMultiset).distinctElements();
            default:
                return ((DescendingMultiset) concurrentMultiset).forwardMultiset.entrySet().size();
        }
    }
}
