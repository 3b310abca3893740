/*
 * Presents one slot of an enum multiset as an entry, reading count and element from the owner's
 * parallel counts and enumConstants arrays at a fixed index.
 */
package unnamed;

public final class EnumEntryAdapter extends CountedEntry {
    public final EnumMultisetIterator owner;
    public final int index;

    @Override
    public final int getCount() {
        return this.owner.enumMultiset.counts[this.index];
    }

    @Override
    public final Object getElement() {
        return this.owner.enumMultiset.enumConstants[this.index];
    }

    public EnumEntryAdapter(EnumMultisetIterator owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }
}
