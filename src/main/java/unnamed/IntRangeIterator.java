/*
 * Iterates an int progression from start to last by step, with last included.
 */
package unnamed;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // The progression is empty when start is already past last in the step's direction; for
        // example, step 2 with start 5 and last 3 yields nothing, and nextValue is set to last.
        if (step <= 0 ? start < last : start > last) {
            z = false;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? last : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Iteration ends only when last is hit exactly, so for example 1, 3, 5 with last 5 stops
        // after 5.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                ThrowHelper.throwNoSuchElement();
                return 0;
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }
}
