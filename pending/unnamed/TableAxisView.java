/*
 * Index-addressed map view of one row or one column of a Guava ArrayTable. Axis 0 walks the rows
 * of column fixedIndex and axis 1 walks the columns of row fixedIndex; reads and writes go
 * straight to the table.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class TableAxisView extends IndexedImmutableMap {
    public final int axis;
    public final int fixedIndex;
    public final ArrayTable table;

    public TableAxisView(ArrayTable table, int i, int i2) {
        // axis 1 is keyed by the columns of a fixed row, any other by the rows of a fixed column
        super(i2 == 1 ? table.columnKeyToIndex : table.rowKeyToIndex);
        this.axis = i2;
        this.table = table;
        this.fixedIndex = i;
    }

    @Override
    public final Object valueAt(int i) {
        switch (this.axis) {
            case 0:
                // Axis 0: i is the row index and fixedIndex the column.
                return this.table.at(i, this.fixedIndex);
            default:
                return this.table.at(this.fixedIndex, i);
        }
    }

    @Override
    public final Object replaceValueAt(int i, Object obj) {
        switch (this.axis) {
            case 0:
                // ArrayTable.set returns the value previously at that cell, which is passed back
                // to the caller.
                return this.table.set(i, this.fixedIndex, obj);
            default:
                return this.table.set(this.fixedIndex, i, obj);
        }
    }

    @Override
    public final String keyName() {
        switch (this.axis) {
            case 0:
                return "Row";
            default:
                return "Column";
        }
    }
}
