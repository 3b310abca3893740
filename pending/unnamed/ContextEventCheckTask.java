/*
 * Runs one of two database lookups for a transport context, chosen by the type code given at
 * construction. Type 0 answers whether any row in the events table belongs to that context. Any
 * other type passes a CallbackDispatcher9 built with selector 24 to the holder's runQuery and
 * returns the result cast to Iterable. Both branches cast the holder's databaseHolder field to
 * DatabaseHolder2, so it must be one.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventCheckTask implements LoadListener {

    public final int type;

    public final ExploreRankViews dbHolder;
    public final TransportContext context;

    public ContextEventCheckTask(ExploreRankViews exploreRankViews, TransportContext transportContext, int i) {
        type = i;
        dbHolder = exploreRankViews;
        context = transportContext;
    }

    @Override
    public final Object execute() {
        int i = type;
        TransportContext transportContext = context;
        ExploreRankViews exploreRankViews = dbHolder;
        switch (i) {
            case 0: {
                DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) exploreRankViews.databaseHolder;
                SQLiteDatabase database = databaseHolder2.getDatabase();
                // The context-id lookup and the events query share one transaction. endTransaction
                // in the finally block commits only if setTransactionSuccessful was reached;
                // otherwise it rolls back and the exception propagates.
                database.beginTransaction();
                Boolean z;
                try {
                    Long findContextId = DatabaseHolder2.findContextId(database, transportContext);
                    // A context with no stored id cannot own events, so FALSE is returned without
                    // running the query.
                    if (findContextId == null) {
                        z = Boolean.FALSE;
                    } else {
                        // SELECT 1 with LIMIT 1 fetches at most one row, so moveToNext is true
                        // exactly when at least one event exists. The finally block closes the
                        // cursor even if moveToNext throws.
                        Cursor cursor = databaseHolder2.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()});
                        try {
                            z = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return z;
            }
            default: {
                DatabaseHolder2 databaseHolder22 = (DatabaseHolder2) exploreRankViews.databaseHolder;
                CallbackDispatcher9 callbackDispatcher9 = new CallbackDispatcher9(24, databaseHolder22, transportContext);
                return (Iterable) databaseHolder22.runQuery(callbackDispatcher9);
            }
        }
    }
}
