/*
 * Iterates an EnumMultiset by slot index and skips slots whose count is zero. Depending on mode,
 * each occupied slot yields either its enum constant (mode 0) or an EnumEntryAdapter wrapping this
 * iterator and the slot. index is the next slot to inspect and lastReturned is the slot last
 * yielded. remove() reads lastReturned to clear that slot in the multiset.
 */
package unnamed;

import com.google.common.collect.EnumMultiset;

import java.util.Iterator;

public final class EnumMultisetIterator implements Iterator {
    public final int mode;
    public final EnumMultiset enumMultiset;
    public final EnumMultiset sourceMultiset;
    public int index;
    public int lastReturned;

    public EnumMultisetIterator(EnumMultiset source, int mode) {
        this.mode = mode;
        this.enumMultiset = source;
        this.sourceMultiset = source;
        this.index = 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            int i = this.index;
            EnumMultiset multiset = this.sourceMultiset;
            // hasNext moves index past empty slots, so when it returns true, index points at the
            // occupied slot that next() will yield.
            if (i >= multiset.enumConstants.length) {
                return false;
            }
            if (multiset.counts[this.index] > 0) {
                return true;
            }
            this.index++;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            Object obj;
            switch (this.mode) {
                case 0:
                    obj = this.enumMultiset.enumConstants[current];
                    break;
                default:
                    obj = new EnumEntryAdapter(this, current);
                    break;
            }
            this.lastReturned = this.index;
            this.index++;
            return obj;
        }
        IteratorChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        ObjectsUtil.checkState(this.lastReturned >= 0);
        EnumMultiset multiset = this.sourceMultiset;
        // Only a positive count changes the totals: a count of 3 lowers size by 3 and
        // distinctElements by 1, then the slot is zeroed.
        if (multiset.counts[this.lastReturned] > 0) {
            multiset.distinctElements--;
            multiset.size -= (long) multiset.counts[this.lastReturned];
            multiset.counts[this.lastReturned] = 0;
        }
        this.lastReturned = -1;
    }
}
