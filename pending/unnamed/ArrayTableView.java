/*
 * Exposes an ArrayTable as an indexed list; valueAt reads position i from the table as a cell when
 * kind is 0 and as a value for any other kind.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class ArrayTableView extends AbstractIndexedList {
    public final int kind;
    public final ArrayTable table;

    public ArrayTableView(ArrayTable arrayTable, int i, int kind) {
        super(i, 0);
        this.kind = kind;
        this.table = arrayTable;
    }

    @Override
    public final Object valueAt(int i) {
        switch (this.kind) {
            case 0:
                return this.table.getCell(i);
            default:
                return this.table.getValue(i);
        }
    }
}
