/*
 * Orders Comparable objects by their natural ordering, ascending when order is 0 and descending
 * for any other value, with shared ASCENDING and DESCENDING instances. reversed() returns the
 * shared instance with the opposite direction instead of wrapping this comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder ASCENDING = new ComparableOrder(0);
    public static final ComparableOrder DESCENDING = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any order other than 0 takes the default branch, so it sorts descending.
        switch (this.order) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // These getClass() calls throw NullPointerException for a null argument before
                // compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                comparable.getClass();
                comparable2.getClass();
                // Swapping the receiver and argument inverts the sign; for example 3 and 5 give a
                // positive result, which puts 5 first.
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return ComparableOrder.DESCENDING;
            default:
                return ComparableOrder.ASCENDING;
        }
    }
}
