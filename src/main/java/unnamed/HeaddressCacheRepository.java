/*
 * Caches headdress entries in the headdress_cache table through Room, with each entry keyed by its
 * svga name. The constructor takes its DAO from AppDataBase.instance. saveHeaddress gives each new
 * row the next uid and inserts it. findHeaddress reads back at most one row by name. clearCache
 * runs the DAO's shared delete statement. The write methods wrap their changes in a transaction
 * that is rolled back unless it is marked successful.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorranix.live.core.gift.HeaddressDbInfo;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.data.local.db.AppDataBase_Impl;

public class HeaddressCacheRepository extends BasePresenter implements HeaddressDataSource {
    public final HeaddressCacheDao dao;

    public HeaddressCacheRepository() {
        AppDataBase db = AppDataBase.instance;
        if (db != null) {
            HeaddressCacheDao headdressCacheDao = db.getSecondDao();
            if (headdressCacheDao != null) {
                this.dao = headdressCacheDao;
                return;
            }
        }
        // This is reached only when AppDataBase.instance or its DAO is null, so init must already
        // have run before this constructor is called.
        RongLogWriter.throwIllegalState("AppDataBase.init(context) must be called before use.");
        throw null;
    }

    @Override
    public void saveHeaddress(HeaddressDbInfo headdressDbInfo) {
        HeaddressCacheDao dao = this.dao;
        // The next uid comes from the current maximum in the table. An empty table gives MAX(uid)
        // as NULL and so uid 1. A maximum of 7 gives uid 8.
        final SqliteStatement statement = SqliteStatement.obtain(0, "SELECT MAX(uid) FROM headdress_cache");
        final AppDataBase_Impl db = (AppDataBase_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        Long maxUid = null;
        final Cursor query = db.query(statement, null);
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                maxUid = query.getLong(0);
            }
        } finally {
            // The cursor and the statement are released even if reading the row throws.
            query.close();
            statement.release();
        }
        if (maxUid == null) {
            headdressDbInfo.setUid(1L);
        } else {
            headdressDbInfo.setUid(maxUid + 1L);
        }
        // The insert runs in its own transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.inserter).insert(headdressDbInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void clearCache() {
        HeaddressCacheDao headdressCacheDao = dao;
        AppDataBase_Impl db = (AppDataBase_Impl) headdressCacheDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement acquire = headdressCacheDao.cacheDelete;
        // acquire borrows the DAO's shared delete statement. The finally block hands it back with
        // release after the transaction ends, even on failure.
        SupportSQLiteStatement acquire2 = acquire.acquire();

        db.beginTransaction();
        try {
            acquire2.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            acquire.release(acquire2);
        }
    }

    @Override
    public HeaddressDbInfo findHeaddress(String headdressSvgaName) {
        RoomDatabase database = dao.database;
        SqliteStatement acquire = SqliteStatement.obtain(1, "SELECT * FROM headdress_cache WHERE svgaName = ? LIMIT 1");
        // A null name binds SQL NULL. In SQL, "svgaName = NULL" matches no row, so a null name
        // returns null.
        if (headdressSvgaName == null) {
            acquire.writeNull(1);
        } else {
            acquire.writeString(1, headdressSvgaName);
        }

        database.assertNotSuspendingTransaction();
        HeaddressDbInfo cachedHeaddress = null;
        Cursor query = database.query(acquire, null);

        try {
            // The column indexes are found by name, so they do not depend on the column order in
            // the table.
            int svgaName1 = CursorUtil.getColumnIndex(query, "svgaName");
            int uid = CursorUtil.getColumnIndex(query, "uid");
            // LIMIT 1 means only the first row is read. When no row matches, cachedHeaddress stays
            // null and null is returned.
            if (query.moveToFirst()) {
                cachedHeaddress = new HeaddressDbInfo();
                cachedHeaddress.setSvgaName(!query.isNull(svgaName1) ? query.getString(svgaName1) : null);
                cachedHeaddress.setUid(query.getLong(uid));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return cachedHeaddress;
    }
}
