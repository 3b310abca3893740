/*
 * Presents an ArrayTable's columns as a read-only indexed map. Keys and their positions come from
 * the table's columnKeyToIndex, and each value is built on request as a TableAxisView over the
 * table at that index.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class ColumnMapView extends IndexedImmutableMap {

    @Override
    public final Object valueAt(int index) {
        // A new view is created on every call rather than cached, so repeated lookups give
        // distinct objects over the same table.
        return new TableAxisView(table, index, 0);
    }

    @Override
    public final String keyName() {
        return "Column";
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object replaceValueAt(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final ArrayTable table;

    public ColumnMapView(ArrayTable arrayTable) {
        super(arrayTable.columnKeyToIndex);
        this.table = arrayTable;
    }
}
