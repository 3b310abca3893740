/*
 * Holds a char sequence, a limit and a callback, and gives each iterator call a new
 * MatchSequenceIterator over itself; a null sequence fails at construction.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceSplitter implements IterableSource {

    public final CharSequence sequence;
    public final int limit;
    public final BinaryCallback callback;

    public CharSequenceSplitter(CharSequence charSequence, int limit, BinaryCallback callback) {
        charSequence.getClass();
        this.sequence = charSequence;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final Iterator iterator() {
        return new MatchSequenceIterator(this);
    }

}
