package unnamed;

/**
 * Multiset entry that remembers its slot in the backing table and looks the element up again
 * when that slot no longer holds it.
 */
public final class MultisetEntry extends CountedHolder
{
    public final OpenHashTable table;
    public final Object element;
    public int index;

    /**
     * The element is read from the slot once and never changes, even if the table later moves or
     * drops it.
     */
    public MultisetEntry(OpenHashTable table, int index)
    {
        super(0);
        this.table = table;
        this.element = table.keys[index];
        this.index = index;
    }

    @Override
    public final Object getElement()
    {
        return element;
    }
    @Override
    public final int getCount()
    {
        int idx = index;
        Object elem = this.element;
        OpenHashTable tbl = this.table;

        // The cached slot is used only while it is in range and still holds this element.
        // Otherwise the element is searched again and the slot is cached; a missing element counts
        // as 0.
        if (idx == -1 || idx >= tbl.size || !CoroutineLauncher.equal(elem, tbl.keys[idx]))
        {
            idx = tbl.indexOf(elem);
            index = idx; // update the stale index
        }
        return idx == -1 ? 0 : tbl.values[idx];
    }
}
