/*
 * Adds the SortedMap operations to ForwardingMapBase by casting its delegate to SortedMap. The
 * comparator and key queries pass straight through. headMap, subMap and tailMap wrap the
 * delegate's range view in a new WrappedSortedMap with the same provider, so derived views keep
 * this wrapping.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public final class WrappedSortedMap extends ForwardingMapBase implements SortedMap {

    @Override
    public Comparator comparator() {
        return ((SortedMap) delegate).comparator();
    }

    @Override
    public Object firstKey() {
        return ((SortedMap) delegate).firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SortedMap sortedMap = ((SortedMap) delegate).headMap(obj);
        return new WrappedSortedMap(sortedMap, provider);
    }

    @Override
    public Object lastKey() {
        return ((SortedMap) delegate).lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap sortedMap = ((SortedMap) delegate).subMap(obj, obj2);
        return new WrappedSortedMap(sortedMap, provider);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap sortedMap = ((SortedMap) delegate).tailMap(obj);
        return new WrappedSortedMap(sortedMap, provider);
    }

    /**
     * The map must itself be a SortedMap; otherwise every sorted method fails at its cast with
     * ClassCastException.
     */
    public WrappedSortedMap(Map map, DrawableProvider drawableProvider) {
        super(map, drawableProvider);
    }
}
