/*
 * Holds mutable left, bottom and right margins with value-based equals, hashCode and toString.
 */
package unnamed;

// The top margin is fixed at 0
public final class BorderMargin {
    public float l = 0.0f;
    public float b = 0.0f;
    public float r = 0.0f;

    public BorderMargin() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderMargin)) {
            return false;
        }
        BorderMargin borderMargin = (BorderMargin) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.l, borderMargin.l) == 0 && Float.compare(this.b, borderMargin.b) == 0 && Float.compare(this.r, borderMargin.r) == 0;
    }

    @Override
    public final int hashCode() {
        // A term for the fixed top value is folded in first, then l, b and r, each step multiplied
        // by 31.
        return Float.hashCode(this.r) + ((Float.hashCode(this.b) + ((Float.hashCode(this.l) + (Float.hashCode(0.0f) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The top is printed as a fixed 0.0.
        return "FxBorderMargin(t=0.0, l=" + this.l + ", b=" + this.b + ", r=" + this.r + ")";
    }
}
