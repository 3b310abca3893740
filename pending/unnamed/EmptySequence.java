/*
 * Supplies one shared empty sequence: its iterator comes from a shared empty-iterator holder, and
 * take and atIndex both return this same instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements IterableSource, Countable {
    public static final EmptySequence INSTANCE;

    static {
        INSTANCE = new EmptySequence();
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.INSTANCE;
    }

    @Override
    public final IterableSource take() {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final IterableSource atIndex(final int index) {
        // Any index, negative or past the end, gives the empty instance instead of throwing.
        return EmptySequence.INSTANCE;
    }
}
