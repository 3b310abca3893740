/*
 * Pairs a final int position with a final value and gives them value-based equality, hashing and
 * text.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexedValue)) return false;
        IndexedValue that = (IndexedValue) other;
        if (index != that.index) return false;
        // Values are compared through ObjectsUtil.equal, after the cheaper index check.
        if (!ObjectsUtil.equal(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, with a null value adding 0, e.g. index 2 and a null value
        // hash to 62.
        int result = Integer.hashCode(index);
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
