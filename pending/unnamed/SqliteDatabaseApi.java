/*
 * Declares the operations of a SQLite database handle. It covers Cursor queries, with or without a
 * CancellationSignal, and SQL execution with or without bind arguments. It also covers inserts,
 * updates and deletes that take a conflict algorithm code, plus transaction control. Settings
 * include page and maximum size, version, locale and foreign keys. Because it extends Closeable,
 * close() is part of the contract and a handle can be used in try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabaseApi extends Closeable {
    int updateWithOnConflict(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    long getPageSize();

    void setForeignKeyConstraintsEnabled(boolean enable);

    boolean isDbLockedByCurrentThread();

    /**
     * Transaction control is split across beginTransaction, setTransactionSuccessful and
     * endTransaction, so keeping those calls in order is up to the caller.
     */
    void beginTransaction();

    int deleteRows(String table, String whereClause, Object[] whereArgs);

    boolean hasVersionAtLeast(int version);

    void endTransaction();

    Cursor rawQueryWithSignal(QueryArgs query, CancellationSignal cancellationSignal);

    void execSqlWithArgs(String sql, Object[] bindArgs);

    boolean inTransaction();

    void setMaxSqlCacheSize(int cacheSize);

    void execSql(String sql);

    String getPath();

    void setTransactionSuccessful();

    boolean isWalEnabled();

    void setMaximumSize(long numBytes);

    long extendMaximumSize(long numBytes);

    Task3 compileStatement(String sql);

    Cursor rawQuery(QueryArgs query);

    List getAttachedDbs();

    long getMaximumSize();

    int getVersion();

    boolean isOpen();

    boolean isReadOnly();

    long insertWithConflict(String table, int conflictAlgorithm, ContentValues values);

    boolean isDbLockedByOtherThreads();

    void setLocale(Locale locale);

    Cursor rawQueryString(String sql);

    void setVersion(int version);

    boolean isWriteAheadLoggingEnabled();

    void releaseTransactionLock();

}
