/*
 * Represents one cell of an ArrayTable chosen by a flat index, and reads its keys and value from
 * the table each time they are asked for.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class TableCellIterator extends AbstractTableCell {
    public final int columnIndex;
    public final int rowIndex;
    public final ArrayTable table;

    public TableCellIterator(ArrayTable arrayTable, int i) {
        super(0);
        this.table = arrayTable;
        // The index is split row-major by the column count: with 4 columns, index 9 gives row 9/4
        // = 2 and column 9%4 = 1. An empty column list makes the division throw
        // ArithmeticException.
        this.rowIndex = i / arrayTable.columnList.size();
        this.columnIndex = i % arrayTable.columnList.size();
    }

    @Override
    public final Object getColumnKey() {
        return this.table.columnList.get(this.columnIndex);
    }

    @Override
    public final Object getRowKey() {
        return this.table.rowList.get(this.rowIndex);
    }

    @Override
    public final Object getValue() {
        ArrayTable arrayTable = this.table;
        int i = this.rowIndex;
        int i2 = this.columnIndex;
        return arrayTable.at(i, i2);
    }
}
