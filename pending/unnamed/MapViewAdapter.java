/*
 * Entry view over one of three map kinds, selected by type. With 0 the map is an EntryMap, with 1
 * an IterableEntryMap, and with any other value a KeySetBackedMap. backingMap and iterator cast
 * through the same switch, so the map passed in must match type or a ClassCastException follows.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewAdapter extends CountedEntryView {

    public final int type;
    public final Map backingMap;

    public MapViewAdapter(Map map, int i) {
        super(0);
        this.type = i;
        this.backingMap = map;
    }

    @Override
    public final Map backingMap() {
        int i = this.type;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                return (EntryMap) map;
            case 1:
                return (IterableEntryMap) map;
            default:
                return (KeySetBackedMap) map;
        }

    }

    @Override
    public final Iterator iterator() {
        int i = this.type;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                return ((EntryMap) map).entries.entryIterator();
            case 1:
                return ((IterableEntryMap) map).entryIterator();
            default:
                // For key-set maps, each key is turned into an entry as iteration proceeds,
                // through mHxGgQv and a TaggedCallbackHolder bound to this view.
                Iterator it = ((KeySetBackedMap) map).delegate.keySet().iterator();
                TaggedCallbackHolder transformer = new TaggedCallbackHolder(this, 23);
                return new com.google.common.collect.mHxGgQv(it, transformer);
        }

    }

    @Override
    public boolean remove(Object o) {
        // Only type 2 removes here: once contains() confirms the entry, its key is deleted from
        // the delegate's key set. Every other type, including 3 and above, defers to the base
        // class.
        switch (this.type) {
            case 2:
                boolean result = false;
                if (this.contains(o)) {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                    Objects.requireNonNull(entry);
                    KeySetBackedMap asMap = (KeySetBackedMap) this.backingMap;
                    asMap.delegate.keySet().remove(entry.getKey());
                    result = true;
                }

                return result;
            default:
                return super.remove(o);
        }

    }

}
