/*
 * Abstract map that builds its entry, key and value views on first request and returns the same
 * view object on every later call. Subclasses must supply the entry set and may replace the key
 * and value views.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ViewCachingMap extends AbstractMap {
    /**
     * Transient, so a serialized copy drops the cached views and rebuilds them on demand.
     */
    public transient Set entrySetCache;
    public transient Set keySetCache;
    public transient Collection valuesCache;

    public Collection createValuesView() {
        return new MapValuesView2(this);
    }

    public Set createKeySet() {
        return new MapKeySetView(this);
    }

    @Override
    public final Set entrySet() {
        Set entries = this.entrySetCache;
        if (entries == null) {
            entries = createEntrySet();
            this.entrySetCache = entries;
        }
        return entries;
    }

    @Override
    public Set keySet() {
        Set keys = this.keySetCache;
        if (keys == null) {
            keys = createKeySet();
            this.keySetCache = keys;
        }
        return keys;
    }

    @Override
    public final Collection values() {
        Collection values = this.valuesCache;
        if (values == null) {
            values = createValuesView();
            this.valuesCache = values;
        }
        return values;
    }

    public abstract Set createEntrySet();
}
