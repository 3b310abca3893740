/*
 * Presents one of three backing sources as an indexed list whose size is fixed when it is built,
 * and get decides for each call how an index becomes an element. The kind field chosen by the
 * constructor selects the branch, and source is cast to the matching type there.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class IndexedCollectionView extends AbstractIndexedList {
    // 0: entries of an IndexedSource, 1: iterators of an IterableGroup, otherwise: list elements
    public final int kind;
    public final Object source;

    public IndexedCollectionView(ImmutableList list, int position) {
        super(list.size(), position);
        // Kind 2 matches neither case in get, so the default branch reads this source as an
        // ImmutableList.
        kind = 2;
        source = list;
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    IndexedSource indexedSource = (IndexedSource) source;
                    // The index is checked against the source's own item count, not the size given
                    // to the constructor, before an entry that refers to it is built.
                    Checks.checkElementIndex(index, indexedSource.items.size());
                    return new IndexedEntry(indexedSource, index);
                }
            case 1:
                // Each call gives a new iterator from the iterable at that array slot, so two
                // calls with the same index do not share iteration state.
                return ((Iterable[]) ((IterableGroup) source).iterables)[index].iterator();
            default:
                return ((ImmutableList) source).get(index);
        }
    }

    public IndexedCollectionView(Object source, int size, int kind) {
        super(size, 0);
        this.kind = kind;
        this.source = source;
    }
}
