/*
 * Presents a MapBuilder's values as a live Collection. Size, contains, iteration, removal and
 * clear all go straight to the builder, so changes show up both here and in the map. Adding is
 * refused, since a value on its own has no key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapValuesView extends AbstractCollection implements Collection, SerializerMarker {

    public final MapBuilder builder;

    public MapValuesView(MapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // The null check runs first, so a null argument gives NullPointerException rather than
        // UnsupportedOperationException.
        elements.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.builder.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final int size() {
        return this.builder.size();
    }

    @Override
    public final boolean remove(Object obj) {
        // Delegates to the builder, which removes an entry whose value matches and reports whether
        // one was found.
        return this.builder.removeValue$kotlin_stdlib(obj);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        // Mutability is checked up front, so a read-only builder fails even when nothing would be
        // removed; the inherited loop then removes through the builder's values iterator.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }
}
