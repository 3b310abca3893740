/*
 * Ranks candidate entries by a fixed chain of tie-breakers: the priority flag, then order, then
 * arguments, then the default flag, then index. compareTo delegates to compareEntries, where a
 * positive result means this entry ranks above the other.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class NavBackStackEntryComparator implements Comparable {

    public final androidx.navigation.GxQxmxv destination;
    public final Bundle arguments;
    public final boolean hasPriority;
    public final int order;
    public final boolean isDefault;
    public final int index;

    public NavBackStackEntryComparator(androidx.navigation.GxQxmxv destination,
                                       Bundle bundle,
                                       boolean z, int i, boolean z2, int i2) {
        this.destination = destination;
        this.arguments = bundle;
        this.hasPriority = z;
        this.order = i;
        this.isDefault = z2;
        this.index = i2;
    }

    public final int compareEntries(NavBackStackEntryComparator other) {
        // Fails fast with NullPointerException when other is null.
        other.getClass();
        boolean other_isDefault = other.isDefault;
        boolean other_hasPriority = other.hasPriority;
        BaseBundle other_args = other.arguments;

        if (this.hasPriority && !other_hasPriority) {
            return 1;
        }

        if (!this.hasPriority && other_hasPriority) {
            return -1;
        }

        // Only the sign is kept; for example order 3 against 1 gives 2 and returns 1.
        int orderDiff = this.order - other.order;
        if (orderDiff > 0) {
            return 1;
        } else if (orderDiff < 0) {
            return -1;
        }

        // An entry with arguments outranks one without; with both present the bigger bundle wins,
        // so 2 keys against 1 returns 1, and equal sizes fall through.
        if (arguments != null && other_args == null) {
            return 1;
        } else if (arguments == null && other_args != null) {
            return -1;
        } else if (arguments != null && other_args != null) {
            int argsSizeDiff = arguments.size() - other_args.size();
            if (argsSizeDiff > 0) {
                return 1;
            } else if (argsSizeDiff < 0) {
                return -1;
            }
        }

        if (this.isDefault && !other_isDefault) {
            return 1;
        } else if (!this.isDefault && other_isDefault) {
            return -1;
        }

        // The last tie-breaker returns the raw index difference, not a normalized -1 or 1;
        // destination never takes part in the comparison.
        return this.index - other.index;
    }

    @Override
    public final int compareTo(Object other) {
        return this.compareEntries((NavBackStackEntryComparator) other);
    }
}
