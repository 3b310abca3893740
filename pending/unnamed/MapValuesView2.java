/*
 * A Collection view over the values of one backing object, dispatched on kind: 0 treats it as a
 * BackingMap, 1 as a Guava LocalCache and 2 as a plain Map, which the one-argument constructor
 * always selects. Size, membership, clear and iteration are delegated to the backing object, so
 * the view follows later changes to it. For kind 2, remove, removeAll and retainAll first try
 * AbstractCollection's iterator-based versions and, if the iterator rejects removal, fall back to
 * removing keys through the map itself.
 */
package unnamed;

import com.google.common.cache.LocalCache;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapValuesView2 extends AbstractCollection {
    public final int kind;
    public final Object backing;

    public MapValuesView2(Map map) {
        this.kind = 2;
        this.backing = (Map) map;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                ((BackingMap) obj).clear();
                return;
            case 1:
                ((LocalCache) obj).clear();
                return;
            default:
                ((Map) obj).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        Object obj2 = this.backing;
        switch (i) {
            case 0:
                return ((BackingMap) obj2).containsValue(obj);
            case 1:
                return ((LocalCache) obj2).containsValue(obj);
            default:
                return ((Map) obj2).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        int i = this.kind;
        Object obj = this.backing;
        // Kind 0 has no case here, so it uses AbstractCollection.isEmpty, which tests size() and
        // thus BackingMap.size().
        switch (i) {
            case 1:
                return ((LocalCache) obj).isEmpty();
            case 2:
                return ((Map) obj).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                return ((BackingMap) obj).valuesIterator();
            case 1:
                return new CacheIterator((LocalCache) obj, 2);
            default:
                return new MappingIterator(((Map) obj).entrySet().iterator(), 1);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                Map map = (Map) this.backing;
                try {
                    // AbstractCollection.remove scans iterator() and calls Iterator.remove on the
                    // first match; the catch below handles iterators that reject that.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Fall back to removing the first entry whose value matches.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (CoroutineLauncher.areEqual(obj, entry.getValue())) {
                            // Returning right after map.remove ends the loop before the changed
                            // entry set is advanced again, and only the first match goes: removing
                            // 1 from {a=1, b=1} drops just one of the two keys.
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (Map) this.backing;
                try {
                    // getClass() on the argument makes a null collection fail with
                    // NullPointerException before any removal starts.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are gathered first and removed afterwards through keySet, so the map is
                    // not modified while its entry set is being iterated; for {a=1, b=2, c=1} and
                    // removeAll([1]) the set is {a, c} and both are removed.
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(set);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (Map) this.backing;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    // The collected keys are those whose values the argument contains, so
                    // keySet().retainAll keeps exactly them; for {a=1, b=2} and retainAll([1])
                    // only a remains and true is returned.
                    return map.keySet().retainAll(set);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                return ((BackingMap) obj).size();
            case 1:
                return ((LocalCache) obj).size();
            default:
                return ((Map) obj).size();
        }
    }

    @Override
    public Object[] toArray() {
        switch (this.kind) {
            case 1:
                return LocalCache.toArrayList(this).toArray();
            default:
                return super.toArray();
        }
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 1:
                return LocalCache.toArrayList(this).toArray(objArr);
            default:
                return super.toArray(objArr);
        }
    }

    /**
     * The caller picks kind and must pass an object of the matching type, or the methods' casts
     * fail with ClassCastException.
     */
    public MapValuesView2(Object obj, int i) {
        this.kind = i;
        this.backing = obj;
    }
}
