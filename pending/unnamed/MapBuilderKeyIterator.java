/*
 * Walks the keys of a Kotlin MapBuilder by slot index using inherited cursor fields. next first
 * checks for concurrent modification, then records the returned slot in lastIndex and lets
 * initNext move the cursor on. Past the builder's length it throws no-such-element.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeyIterator extends DatePickerBaseView implements Iterator, EmptyMarker31 {
    public MapBuilderKeyIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (this.index < ((MapBuilder) this.builder).length) {
            int i = this.index;
            this.index = i + 1;
            this.lastIndex = i;
            Object obj = ((MapBuilder) this.builder).keysArray[this.lastIndex];
            initNext();
            return obj;
        }
        CollectionErrors.throwNoSuchElement();
        return null;
    }
}
