/*
 * Wraps an iterator, and transform maps one element according to mapType. Mode 0 yields a
 * CellEntry's value, 1 a Map.Entry's value, 2 an EntryWrapper around the entry, and 3 a
 * CountedEntry's element. Any other value yields MutableClassToInstanceMap.checkedEntry of the
 * entry.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Iterator;
import java.util.Map;

public final class MappingIterator extends TransformingIterator {
    public final int mapType;

    public MappingIterator(Iterator iterator, int i) {
        super(iterator);
        this.mapType = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mapType) {
            case 0:
                return ((CellEntry) obj).getValue();
            case 1:
                return ((Map.Entry) obj).getValue();
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                return new EntryWrapper(entry);
            }
            case 3:
                return ((CountedEntry) obj).getElement();
            default:
                return MutableClassToInstanceMap.checkedEntry((Map.Entry) obj);
        }
    }
}
