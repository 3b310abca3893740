/*
 * Holds the settings of a grid divider layout: span count, orientation, layout direction and list
 * of lines. It gives them value-based equality, hashing and a readable string.
 */
package unnamed;

import com.fondesa.recyclerviewdivider.Orientation;

import java.util.ArrayList;

public final class GridDecorationSpec {

    public final int spanCount;
    public final Orientation orientation;
    public final LayoutDirection layoutDirection;
    public final ArrayList lines;

    public GridDecorationSpec(int spanCount, Orientation orientation, LayoutDirection layoutDirection, ArrayList lines) {
        super();
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true and a different type returns false; otherwise all four fields must
        // match, with orientation compared through ObjectsUtil.areEqual while layoutDirection and
        // lines are dereferenced directly.
        if (this != other) {
            if (other instanceof GridDecorationSpec) {
                GridDecorationSpec spec = (GridDecorationSpec)other;
                if (this.spanCount != spec.spanCount || !ObjectsUtil.areEqual(this.orientation, spec.orientation) || !this.layoutDirection.equals(spec.layoutDirection) || !this.lines.equals(spec.lines)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines spanCount, orientation (0 when null), layoutDirection and lines with multiplier
        // 31; e.g. spanCount 2 and a null orientation give 2*31+0=62, times 31 is 1922, before
        // layoutDirection is added.
        return (this.layoutDirection.hashCode() + ((Integer.hashCode(this.spanCount) * 31 + (this.orientation != null ? this.orientation.hashCode() : 0)) * 31)) * 31 + this.lines.hashCode();
    }

    @Override
    public String toString() {
        return "Grid(spanCount=" + this.spanCount + ", orientation=" + this.orientation + ", layoutDirection=" + this.layoutDirection + ", lines=" + this.lines + ")";
    }
}
