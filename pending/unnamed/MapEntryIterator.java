/*
 * Wraps the inherited LinkedHashTreeMap iterator; with type 1, next returns the HKQ field of
 * GvNgvgH() instead of the superclass's result.
 */
package unnamed;

import com.google.gson.internal.LinkedHashTreeMap;

public final class MapEntryIterator extends com.google.gson.internal.HgGgK {
    public final int type;

    public MapEntryIterator(LinkedHashTreeMap linkedHashTreeMap, int i) {
        super(linkedHashTreeMap);
        this.type = i;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.type != 1 ? super.next() : GvNgvgH().HKQ;
    }
}
