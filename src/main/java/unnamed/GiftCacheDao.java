/*
 * Room-backed cache of gift records keyed by svgaName, reached through a DatabaseHolder taken from
 * the shared AppDataBase instance at construction. Inserts give each record the next uid after the
 * current maximum and write it in a transaction. Clearing runs the holder's shared delete
 * statement in a transaction, while lookups run a one-row SELECT without one. Insert and clear
 * print and swallow any exception, but a failing lookup throws to its caller. AppDataBase must be
 * initialised before this class is built.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorranix.live.core.gift.GiftDbInfo;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.data.local.db.AppDataBase_Impl;

public class GiftCacheDao extends BaseRepository implements GiftCacheContract {
    public final DatabaseHolder holder;

    public GiftCacheDao() {
        AppDataBase lychee = AppDataBase.instance;
        DatabaseHolder firstDao = null;
        if (lychee != null) {
            firstDao = lychee.getFirstDao();
            if (firstDao != null) {
                this.holder = firstDao;
                return;
            }
        }
        RongLogWriter.throwIllegalState("AppDataBase.init(context) must be called before use.");
        // If throwIllegalState returns instead of throwing, throw null raises a
        // NullPointerException, so construction never ends with holder unset.
        throw null;
    }

    @Override
    public final void insertGift(GiftDbInfo giftDbInfo) {
        try {
            Long maxUid = this.holder.getMaxUid();
            // The maximum is read before the transaction begins; the next uid is one past it, so
            // max 41 gives 42 and an empty table gives 1.
            long nextUid = (maxUid == null ? 0L : maxUid) + 1;
            giftDbInfo.setUid(nextUid);
            AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) this.holder.primary;
            // Room throws here if this blocking call runs inside a suspending transaction.
            appDataBase_Impl.assertNotSuspendingTransaction();
            appDataBase_Impl.beginTransaction();
            try {
                ((EntityInserter) this.holder.secondary).insert(giftDbInfo);
                appDataBase_Impl.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; if insert
                // threw, the write is rolled back and the exception reaches the catch below.
                appDataBase_Impl.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final GiftDbInfo findGiftByName(String giftName) {
        GiftDbInfo cachedGift;
        DatabaseHolder databaseHolder = this.holder;
        SqliteStatement countAtomsInStatement = SqliteStatement.obtain(1, "SELECT * FROM gift_cache WHERE svgaName = ? LIMIT 1");
        if (giftName == null) {
            // A null name binds NULL, and since svgaName = NULL is never true in SQL, that lookup
            // finds no row and returns null.
            countAtomsInStatement.writeNull(1);
        } else {
            countAtomsInStatement.writeString(1, giftName);
        }
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) databaseHolder.primary;
        appDataBase_Impl.assertNotSuspendingTransaction();
        Cursor query = appDataBase_Impl.query(countAtomsInStatement, null);
        try {
            // Column positions are resolved by name, and a missing column throws
            // IllegalArgumentException.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "svgaName");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "svgaUrl");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
            // Only the first row is read; with no row the result is null.
            if (query.moveToFirst()) {
                GiftDbInfo giftDbInfoBanana2 = new GiftDbInfo();
                giftDbInfoBanana2.setSvgaName(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                giftDbInfoBanana2.setSvgaUrl(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                giftDbInfoBanana2.setUid(query.getLong(columnIndexOrThrow3));
                cachedGift = giftDbInfoBanana2;
            } else {
                cachedGift = null;
            }
            return cachedGift;
        } finally {
            // Closing the cursor and releasing the statement run even when reading throws.
            query.close();
            countAtomsInStatement.release();
        }
    }

    public final void clearGifts() {
        SharedSQLiteStatement deleteQuery;
        try {
            DatabaseHolder databaseHolder = this.holder;
            AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) databaseHolder.primary;
            appDataBase_Impl.assertNotSuspendingTransaction();
            deleteQuery = (CacheDeleteQuery) databaseHolder.tertiary;
            // The shared statement is acquired before the transaction and released in finally
            // after endTransaction, so it is given back even if the delete throws; the deleted row
            // count is discarded.
            SupportSQLiteStatement task3 = deleteQuery.acquire();
            appDataBase_Impl.beginTransaction();
            try {
                task3.executeUpdateDelete();
                appDataBase_Impl.setTransactionSuccessful();
            } finally {
                appDataBase_Impl.endTransaction();
                deleteQuery.release(task3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
