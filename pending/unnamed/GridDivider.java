/*
 * Describes one divider of a grid decoration by its position (originX, originY), its own
 * orientation and its grid, whose lines hold cells with span sizes. The edge checks compare the
 * position with the grid's line count, with a line's cell count, and with whether that line's
 * spans add up to spanCount. getAccumulatedSpan sums the spans of cells in the divider's line.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import com.fondesa.recyclerviewdivider.Orientation;

import java.util.Iterator;
import java.util.List;

public final class GridDivider {
    public final GridDecorationSpec grid;
    public final int originX;
    public final int originY;
    public final Orientation orientation;

    public GridDivider(GridDecorationSpec gridDecorationSpec, int i, int i2, Orientation orientation) {
        // getClass() throws NullPointerException on a null orientation, so a divider is never
        // built without one.
        orientation.getClass();
        this.grid = gridDecorationSpec;
        this.originX = i;
        this.originY = i2;
        this.orientation = orientation;
    }

    public final boolean isRightEdge() {
        if (this.orientation.isHorizontal()) {
            return false;
        }
        if (this.grid.orientation.isHorizontal()) {
            // In a horizontal grid a vertical divider is on the right edge only after the last
            // line, when originX equals the number of lines.
            if (this.originX != this.grid.lines.size()) {
                return false;
            }
        } else {
            // In a vertical grid originY picks the line, so it must be a valid line index. The
            // divider is a right edge only after that line's last cell and only if the line is
            // full: with spanCount 3, a line of spans 1 and 1 has no right edge.
            List<GridCell> list = ((GridLine) this.grid.lines.get(this.originY)).cells;
            if (this.originX != list.size() || !isSpanFull(list)) {
                return false;
            }
        }
        return true;
    }

    public final int getAccumulatedSpan() {
        int i = 0;
        // The sum only makes sense along the grid's own direction, so a divider with the other
        // orientation logs a warning and yields 0.
        if (this.orientation != this.grid.orientation) {
            Logger2.warn("The accumulated span can be calculated only if the divider has the same orientation of its grid.");
            return 0;
        }
        int i2 = this.originX;
        int i3 = this.originY;
        // In a vertical grid originY is the line and originX the cell index. The swap lets the sum
        // below always read line i2 and cells counted by i3.
        if (this.grid.orientation.isVertical()) {
            i2 = this.originY;
            i3 = this.originX;
        }
        List<GridCell> list = ((GridLine) this.grid.lines.get(i2)).cells;
        Iterator it = CommonUtils.createIntRange(0, i3).iterator();
        while (((IntRangeIterator) it).hasNext) {
            i += list.get(((IntIterator) it).nextInt()).spanSize;
        }
        return i;
    }

    public final boolean isTopEdge() {
        return this.orientation.isHorizontal() && this.originY == 0;
    }

    public final boolean isSpanFull(List<GridCell> list) {
        Iterator<GridCell> it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().spanSize;
        }
        return i == this.grid.spanCount;
    }

    public final boolean isLeftEdge() {
        return this.orientation.isVertical() && this.originX == 0;
    }

    public final boolean isBottomEdge() {
        if (this.orientation.isVertical()) {
            return false;
        }
        // Same rule as isRightEdge with the axes exchanged: a vertical grid needs originY equal to
        // the line count, and a horizontal one needs originY at the end of a full line chosen by
        // originX.
        if (this.grid.orientation.isVertical()) {
            if (this.originY != this.grid.lines.size()) {
                return false;
            }
        } else {
            List<GridCell> list = ((GridLine) this.grid.lines.get(this.originX)).cells;
            if (this.originY != list.size() || !isSpanFull(list)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GridDivider) {
                GridDivider dividerTemplate = (GridDivider) obj;
                if (this.grid.equals(dividerTemplate.grid) && this.originX == dividerTemplate.originX && this.originY == dividerTemplate.originY && ObjectsUtil.equal(this.orientation, dividerTemplate.orientation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.grid.hashCode() * 31;
        int i1 = HashUtils.combine(this.originX, i, 31);
        int i2 = HashUtils.combine(this.originY, i1, 31);
        Orientation orientation = this.orientation;
        return i2 + (orientation != null ? orientation.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Divider(grid=");
        sb.append(this.grid);
        sb.append(", originX=");
        sb.append(this.originX);
        sb.append(", originY=");
        sb.append(this.originY);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(')');
        return sb.toString();
    }
}
