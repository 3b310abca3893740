/*
 * A value reference that holds nothing: its value and next link are null, clear does nothing, and
 * withQueue always throws ClassCastException.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class EmptyReference implements ValueReference {
    @Override
    public HashEntry2 getNextLink() {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public ValueReference withQueue(ReferenceQueue referenceQueue, HasValueReference hasValueReference) {
        throw new ClassCastException();
    }
}
