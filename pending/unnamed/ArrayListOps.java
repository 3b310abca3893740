/*
 * Implements container operations over java.util.ArrayList, passing ListElementType.ops to the
 * base and exposing a list descriptor as adapter; each operation casts its untyped argument to
 * ArrayList or Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListOps extends ContainerOpsBase {
    /**
     * requireNonNull makes construction fail with NullPointerException if
     * ListElementType.descriptor is still null.
     */
    public final ListTypeDescriptor adapter = new ListTypeDescriptor(Objects.requireNonNull(ListElementType.descriptor));

    public ArrayListOps() {
        super(ListElementType.ops);
    }

    @Override
    public final TypeDescriptor2 getAdapter() {
        return this.adapter;
    }

    @Override
    public final int size(Object contextual) {
        ArrayList arrayList = (ArrayList) contextual;
        // getClass() only forces a NullPointerException when the argument is null.
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Object toList(Object o) {
        Collection collection = (ArrayList) o;
        collection.getClass();
        // Returns the same instance, not a copy.
        return collection;
    }

    @Override
    public final Object createEmpty() {
        return new ArrayList();
    }

    @Override
    public final Object unwrap(Object value) {
        throw null;
    }

    @Override
    public final Iterator iterate(Object contextual) {
        Collection collection = (Collection) contextual;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int size1(Object collection) {
        Collection collection2 = (Collection) collection;
        collection2.getClass();
        return collection2.size();
    }

    @Override
    public final void insertAt(int index, Object collection, Object element) {
        ArrayList arrayList = (ArrayList) collection;
        arrayList.getClass();
        // Shifts later elements right; index must be 0 to size, e.g. [a, b] with index 1 and x
        // gives [a, x, b].
        arrayList.add(index, element);
    }
}
