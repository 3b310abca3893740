/*
 * Iterable that skips the first count elements of its source each time an iterator is requested.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DropIterable extends IterableBase {

    public final Iterable source;
    public final int count;

    public DropIterable(Collection iterable, int i) {
        this.source = iterable;
        this.count = i;
    }

    @Override
    public final Iterator iterator() {
        Iterable iterable = this.source;
        boolean z = iterable instanceof List;
        int i = this.count;
        if (z) {
            List list = (List) iterable;
            // For a List a sublist view skips in one step, and Math.min clamps the start: a count
            // of 5 on a 3-element list gives an empty iterator rather than an out-of-range error.
            return list.subList(Math.min(list.size(), i), list.size()).iterator();
        }
        Iterator it = iterable.iterator();
        // The non-List path advances at most count steps and stops early if the source runs out
        // first.
        Checks.checkArgument("numberToAdvance must be nonnegative", i >= 0);
        int i2 = 0;
        while (i2 < i && it.hasNext()) {
            it.next();
            i2++;
        }
        return new WrappedIterator(it);
    }
}
