/*
 * Wraps an IterableSource in a Kotlin FilteringSequence on each iteration. Only source items for
 * which mapper returns the value of distinct are yielded: true keeps matches, false keeps
 * non-matches.
 */
package unnamed;

import java.util.Iterator;

public final class DecoratedIterable
        implements IterableSource {
    public final IterableSource source;
    public final boolean distinct;
    public final ItemFunction mapper;

    public DecoratedIterable(IterableSource source, boolean distinct, ItemFunction mapper) {
        // Calling getClass fails fast with a NullPointerException when mapper is null; source gets
        // no such check.
        mapper.getClass();
        this.source = source;
        this.distinct = distinct;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        // A new sequence is built on every call, so each iterator restarts from source.iterator().
        return new kotlin.sequences.FilteringSequence((kotlin.sequences.Sequence) source::iterator, distinct, (kotlin.jvm.functions.Function1) mapper).iterator();
    }
}
