/*
 * Value type for one table line: equality, hash and text form all come from its cells list, so
 * lines with equal cell lists are equal.
 */
package unnamed;

import java.util.List;

public final class TableLine {
    public final List cells;

    public TableLine(List cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TableLine) {
            return this.cells.equals(((TableLine) obj).cells);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cells.hashCode();
    }

    @Override
    public final String toString() {
        return "Line(cells=" + this.cells + ")";
    }
}
