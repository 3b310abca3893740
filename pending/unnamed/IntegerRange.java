package unnamed;

public final class IntegerRange extends kotlin.ranges.IntProgression {
    /**
     * first 1 is above last 0, so EMPTY is empty.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);

    /**
     * Checks only the bounds, both inclusive. For example, 2..5 contains 2 and 5 but not 6.
     */
    public final boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two empty ranges are equal regardless of their bounds
        if ((obj instanceof IntegerRange) && ((isEmpty() && ((IntegerRange) obj).isEmpty()) || (getFirst() == ((IntegerRange) obj).getFirst() && getLast() == ((IntegerRange) obj).getLast()))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1, matching equals; for example, 1..0 and 5..3.
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntegerRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
