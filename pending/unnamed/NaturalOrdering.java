/*
 * Ordering that follows the values' own compareTo, with priority 0.
 */
package unnamed;

public final class NaturalOrdering extends Ordering {
    @Override
    public final Ordering compare(Comparable left, Comparable right) {
        // Only the sign of compareTo matters: for example, -5 gives LESS, 3 gives GREATER and 0
        // gives EQUAL.
        int result = left.compareTo(right);
        if (result < 0) {
            return Ordering.LESS;
        }
        if (result > 0) {
            return Ordering.GREATER;
        }
        return Ordering.EQUAL;
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
