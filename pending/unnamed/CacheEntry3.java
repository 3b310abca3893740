/*
 * Value object with three final fields: a span count, an item count and a grid decoration spec.
 * Equality and hash both depend on all three fields.
 */
package unnamed;

public final class CacheEntry3 {

    public final int spanCount;
    public final int itemCount;

    public final GridDecorationSpec grid;

    /**
     * The grid is stored without a null check, but equals and hashCode call methods on it, so a
     * null grid makes them throw NullPointerException.
     */
    public CacheEntry3(int i, int i4, GridDecorationSpec gridDecorationSpec) {
        spanCount = i;
        itemCount = i4;
        grid = gridDecorationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the object must be a CacheEntry3 with the
        // same spanCount, the same itemCount and an equal grid.
        if (this != obj) {
            if (obj instanceof CacheEntry3) {
                CacheEntry3 cacheEntry3 = (CacheEntry3) obj;
                if (spanCount == cacheEntry3.spanCount) {
                    if (itemCount == cacheEntry3.itemCount) {
                        if (grid.equals(cacheEntry3.grid)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal entries feed identical inputs to combineHashInt and add the same grid hash, so
        // equal entries get equal hash codes, provided the grid's hashCode agrees with its equals.
        return grid.hashCode() + MiscUtils.combineHashInt(itemCount, Integer.hashCode(spanCount) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CacheEntry(spanCount=" + spanCount + ", itemCount=" + itemCount + ", grid=" + grid + ")";
    }
}
