/*
 * A SQLiteDatabase.CursorFactory whose behaviour caseIndex selects. With 0, target is a QueryArgs
 * whose values are bound to the query before a plain SQLiteCursor is built. Any other value passes
 * all four arguments to target as a PurchaseCallback and returns its result as the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
  public final int caseIndex;
  public final Object target;

  public QueryCursorFactory(Object target, int i) {
    this.caseIndex = i;
    this.target = target;
  }

  @Override
  public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
    // target must have the type its case casts to, or the cast throws ClassCastException.
    switch (this.caseIndex) {
      default:
        return (Cursor) ((PurchaseCallback) this.target).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
      case 0:
        ((QueryArgs) this.target).bindTo(new SqliteStatementBase((SQLiteQuery) Objects.requireNonNull(sQLiteQuery)));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
  }
}
