/*
 * A map view whose keys are fixed by an ImmutableMap from each key to an integer index, with
 * values held by the subclass. A lookup goes from key to index to valueAt, and put replaces the
 * value at an existing index through replaceValueAt. Keys can never be added or removed: clear and
 * remove throw, and put rejects unknown keys.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Set;

public abstract class IndexedImmutableMap extends ForwardingMap {

    // maps each key to its index
    public final ImmutableMap map;

    public IndexedImmutableMap(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        // Iterates positions from 0 up to the number of keys.
        return new IndexedCollectionView(this, map.size(), 0);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final Object get(Object key) {
        // A key that is not present returns null without calling valueAt.
        Integer index = (Integer) map.get(key);
        if (index == null) {
            return null;
        }
        return valueAt(index);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return map.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        // The return value of replaceValueAt is what put returns for an existing key.
        Integer index = (Integer) map.get(key);
        if (index != null) {
            return replaceValueAt(index, value);
        }
        String name = keyName();
        String keyText = String.valueOf(key);
        String keysText = String.valueOf(map.keySet());
        // The extra 9 characters cover the single space and the " not in " separator. For example,
        // keyName "column", key x and keys [a, b] give "column x not in [a, b]".
        StringBuilder message = new StringBuilder(name.length() + 9 + keyText.length() + keysText.length());
        message.append(name).append(" ").append(keyText).append(" not in ").append(keysText);
        throw new IllegalArgumentException((message).toString());
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return map.size();
    }

    public abstract String keyName();

    public abstract Object replaceValueAt(int index, Object value);

    public abstract Object valueAt(int index);
}
