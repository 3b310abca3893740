/*
 * Declares one operation that runs a query for a Uri and returns a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {

    Cursor query2(Uri uri);
}
