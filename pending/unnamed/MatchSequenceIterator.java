/*
 * Lazily yields the index ranges between matches in the splitter's input. hasNext and next share a
 * three-value state, so each range is computed once by calculateNext, which asks the splitter's
 * finder for the next match from nextSearchIndex. When the limit is hit, no match is found or the
 * search passes the end, the last range runs from rangeStart to the final index and
 * nextSearchIndex becomes -1, so the following call reports no more ranges.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;

public final class MatchSequenceIterator implements Iterator, EmptyMarker31 {
    public final CharSequenceSplitter matcherInput;
    public int matchCount;
    public IntegerRange currentRange;
    public int rangeStart;
    // -1: next range not computed yet, 0: no more ranges, 1: currentRange is ready
    public int state;
    public int nextSearchIndex;

    public MatchSequenceIterator(CharSequenceSplitter splitter) {
        matcherInput = splitter;
        state = -1;
        rangeStart = nextSearchIndex = CommonUtils.clampInt(0, 0, splitter.input.length());
    }

    public final void calculateNext() {
        CharSequenceSplitter splitter = matcherInput;
        CharSequence sequence = splitter.input;
        if (nextSearchIndex < 0) {
            state = 0;
            currentRange = null;
            return;
        }

        int limit = splitter.limit;
        // The count only grows when the limit is positive. With limit 2, the first call finds a
        // match and yields a range, and the second reaches 2 and yields the rest, giving at most
        // limit ranges.
        if (limit > 0 && ++matchCount >= limit || nextSearchIndex > sequence.length()) {
            int start = rangeStart;
            currentRange = new IntegerRange(start, sequence.length() - 1, 1);
            nextSearchIndex = -1;
        } else {
            Pair pair = (Pair) splitter.finder.invoke(sequence, Integer.valueOf(nextSearchIndex));
            if (pair == null) {
                int start = rangeStart;
                currentRange = new IntegerRange(start, sequence.length() - 1, 1);
                nextSearchIndex = -1;
            } else {
                int matchIndex = ((Number) pair.component1()).intValue();
                int matchLength = ((Number) pair.component2()).intValue();
                currentRange = CommonUtils.createIntRange(rangeStart, matchIndex);
                // Example: a match at index 3 of length 2 makes the next range start at 5.
                rangeStart = matchIndex + matchLength;
                // an empty match must still advance the search position
                nextSearchIndex = rangeStart + (matchLength == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) calculateNext();
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) calculateNext();
        if (state != 0) {
            IntegerRange range = currentRange;
            currentRange = null;
            // Going back to -1 makes the next hasNext or next compute a fresh range.
            state = -1;
            return range;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
