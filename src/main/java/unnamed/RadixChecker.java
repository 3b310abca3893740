package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Index checks the array helpers (ArrayOpsKt extends it) and the Room DAO code (CherryHost) share:
 * a copy range's end against the size, and a query column looked up by name (Room's CursorUtil).
 */
public abstract class RadixChecker {
    /** The index of column name in the query's result; throws when the query has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Throws when a copy would end past the array's end. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
