/*
 * Acts as an item collection with no entries: lookups find nothing, it reports itself empty,
 * iterates nothing and prints as EMPTY.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class EmptyTypeSet implements ItemCollection {

    @Override
    public final boolean contains(FieldPath fieldPath) {
        // Membership is not answered here but passed to DensityUtil2.containsDefault with this
        // collection.
        return DensityUtil2.containsDefault(this, fieldPath);
    }

    @Override
    public final TypedDescriptor findOrNull(FieldPath fieldPath) {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyList.INSTANCE.iterator();
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
