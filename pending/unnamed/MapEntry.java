/*
 * A live view of one slot in a MapBuilder's key and value arrays, read by index each time rather
 * than copied. Every read and write first checks that the map's modCount still equals the value
 * captured at construction, so any later change to the map makes the entry fail with
 * ConcurrentModificationException. Equality and hashing follow the Map.Entry conventions.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapEntry implements Map.Entry, EmptyMarker31 {
    public final MapBuilder map;

    public final int index;

    /**
     * Snapshot taken once in the constructor and never refreshed, so once the map's count moves on
     * this entry stays unusable.
     */
    public final int expectedModCount;

    public MapEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry otherEntry = (Map.Entry) other;
        // Matches any Map.Entry implementation whose key and value both equal this entry's.
        return ObjectsUtil.areEqual(otherEntry.getKey(), this.getKey()) && ObjectsUtil.areEqual(otherEntry.getValue(), this.getValue());
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        Object[] values = this.map.valuesArray;
        // getClass() serves only to throw NullPointerException when the values array has not been
        // allocated.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        int valueHash = value != null ? value.hashCode() : 0;
        // XOR of key and value hashes with null counted as 0, as Map.Entry specifies; e.g. hashes
        // 5 and 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkForComodification();
        this.map.checkIsMutable$kotlin_stdlib();
        Object[] valuesArray = this.map.allocateValuesArray();
        int i = this.index;
        Object oldValue = valuesArray[i];
        valuesArray[i] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
