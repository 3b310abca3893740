/*
 * Walks the values of a MapBuilder by slot, using the inherited index, lastIndex and map fields
 * and the inherited checkModification and moveToNext steps around each read.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapValuesIterator extends DatePickerBaseView implements Iterator, EmptyMarker31 {
    public MapValuesIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        checkModification();
        int i = this.index;
        MapBuilder mapBuilder = (MapBuilder)this.map;
        
        if (i < mapBuilder.length) {
            // The returned slot is recorded in lastIndex before index advances, and the value is
            // read from that slot before moveToNext runs.
            this.lastIndex = this.index++;
            
            Object[] values = mapBuilder.valuesArray;
            
            Object result = values[this.lastIndex];
            moveToNext();
            return result;
        }
        
        // Once index reaches the builder's length the iterator is exhausted and the helper is
        // called; the null return only completes the method.
        Exceptions.throwNoSuchElement();
        return null;
    }
}
