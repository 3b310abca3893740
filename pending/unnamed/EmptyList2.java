/*
 * Shared read-only list with no elements: size is zero, get returns null for any index, and
 * iteration hands out a new EmptyIterator2 each time.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList2 extends AbstractReadOnlyList {

    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public final int size() { return 0; }

    @Override public final void set(int index, ListElement element) {
        // set always ends in an exception, so the list cannot be changed.
        Void ex = (Void) (Object) element;
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int index) { return null; }

    @Override
    public final Iterator iterator() { return new EmptyIterator2(); }
}
