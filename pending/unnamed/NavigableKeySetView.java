/*
 * Presents the keys of a backing map as a NavigableSet by casting the stored map to NavigableMap
 * on each call. Lookups map to the matching key methods. Range and descending views come from the
 * map's own key-set views, so they stay backed by it. Polls remove whole entries. The SortedSet
 * overloads forward to the NavigableSet versions with fixed inclusive flags. The constructor
 * accepts any Map, so a map that is not navigable fails only when one of these methods casts it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySetView extends MapSetBase implements java.util.NavigableSet {
    @Override // unnamed.MapSetBase
    public final Map getMap() {
        // Both accessors hand out the same object as the backing map, not a copy.
        return (NavigableMap) (Map) this.map;
    }

    @Override // unnamed.MapSetBase
    public final SortedMap getSortedMap() {
        return (NavigableMap) (Map) this.map;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        // ceiling, floor, higher and lower return a key of the backing map, or null when no key
        // qualifies.
        return ((NavigableMap) (Map) this.map).ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        // Iterates the descending view, so the order is the map's comparator order reversed.
        return descendingSet().iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        // descendingKeySet is a live view; removing through it removes entries from the map.
        return ((NavigableMap) (Map) this.map).descendingKeySet();
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return ((NavigableMap) (Map) this.map).floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        // Head, sub and tail sets come from the sub-map's navigableKeySet, so adding or removing
        // through them writes back to this map.
        return ((NavigableMap) (Map) this.map).headMap(obj, z).navigableKeySet();
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return ((NavigableMap) (Map) this.map).higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return ((NavigableMap) (Map) this.map).lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        // pollFirstEntry removes the entry from the map and yields null on an empty map; that null
        // is what keyOrNull is handed.
        return ObjectsUtil.keyOrNull(((NavigableMap) (Map) this.map).pollFirstEntry());
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // Same as pollFirst but removes the entry with the largest key.
        return ObjectsUtil.keyOrNull(((NavigableMap) (Map) this.map).pollLastEntry());
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return ((NavigableMap) (Map) this.map).subMap(obj, z, obj2, z2).navigableKeySet();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        return ((NavigableMap) (Map) this.map).tailMap(obj, z).navigableKeySet();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        // SortedSet convention: headSet excludes its bound, tailSet includes it, and subSet runs
        // from the first bound inclusive to the second exclusive.
        return headSet(obj, false);
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public NavigableKeySetView(Map map) {
        super(map);
    }
}
