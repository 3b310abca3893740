/*
 * Presents a map entry whose value is a Collection as a counted element: the key is the element,
 * and the collection's current size, read on each call, is the count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MapEntryGroup extends CountedEntry {
    public final Map.Entry entry;

    public MapEntryGroup(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public Object getElement() {
        return this.entry.getKey();
    }

    @Override
    public int getCount() {
        return ((Collection) this.entry.getValue()).size();
    }
}
