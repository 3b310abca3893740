/*
 * Reusable SupportSQLiteQuery that records typed bind arguments and replays them onto a
 * SupportSQLiteProgram. obtain takes the smallest pooled statement whose capacity covers the
 * requested argument count, or creates one, and sets sql and argCount. The write methods store
 * values at 1-based positions, bindTo replays positions 1 to argCount, and release returns the
 * statement to the shared POOL, keyed by capacity.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqliteStatement implements androidx.sqlite.db.SupportSQLiteQuery, ColumnWriter {
    /**
     * Capacity is the pool key and the highest position the arrays can hold; argCount can be
     * smaller when a larger statement is reused.
     */
    public final int capacity;
    public int argCount;

    public volatile String sql;
    /**
     * Type codes per position: 1 null, 2 long, 3 double, 4 string, 5 blob; a fresh array's 0 makes
     * bindTo skip that position.
     */
    public final int[] argTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;
    /**
     * All access is synchronized on the map itself, and it keeps one statement per capacity.
     */
    public static final TreeMap POOL = new TreeMap();

    public SqliteStatement(int i) {
        this.capacity = i;
        // Positions are 1-based like SQLite bind indexes, so slot 0 is unused: capacity 3 gives
        // arrays of 4 covering positions 1 to 3.
        int length = i + 1;
        this.argTypes = new int[length];
        this.longArgs = new long[length];
        this.doubleArgs = new double[length];
        this.stringArgs = new String[length];
        this.blobArgs = new byte[length][];
    }

    // Returns this statement to the pool; once the pool exceeds 15 entries it is trimmed to 10.
    public final void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // A statement already pooled under the same capacity is replaced and dropped.
            treeMap.put(Integer.valueOf(this.capacity), this);
            if (treeMap.size() > 15) {
                int excess = treeMap.size() - 10;
                // Trimming walks keys from the largest capacity down: with 16 entries, excess is
                // 6, so the six largest go and 10 remain.
                Iterator keys = treeMap.descendingKeySet().iterator();
                while (true) {
                    int remaining = excess - 1;
                    if (excess <= 0) {
                        break;
                    }
                    keys.next();
                    keys.remove();
                    excess = remaining;
                }
            }
        }
    }

    @Override
    public final void writeNull(int i) {
        this.argTypes[i] = 1;
    }

    @Override
    public final void writeLong(int i, long j) {
        this.argTypes[i] = 2;
        this.longArgs[i] = j;
    }

    @Override
    public final String getSql() {
        // A statement never given sql is reported as an illegal state.
        String str = this.sql;
        if (str == null) {
            RongLogWriter.throwIllegalState("Required value was null.");
        }
        return str;
    }

    public static final SqliteStatement obtain(int i, String str) {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // The smallest capacity at least i is taken: with pooled capacities 2 and 8, a request
            // for 5 gets the 8, and argCount 5 limits binding to positions 1 to 5.
            Map.Entry ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                // Removing the entry while holding the lock stops two callers from sharing one
                // statement.
                treeMap.remove(ceilingEntry.getKey());
                SqliteStatement sqliteStatement = (SqliteStatement) ceilingEntry.getValue();
                sqliteStatement.getClass();
                sqliteStatement.sql = str;
                sqliteStatement.argCount = i;
                return sqliteStatement;
            }
        }
        // With no large enough pooled statement, a new one is created outside the lock, sized
        // exactly to i.
        SqliteStatement sqliteStatement = new SqliteStatement(i);
        sqliteStatement.sql = str;
        sqliteStatement.argCount = i;
        return sqliteStatement;
    }

    /**
     * Returning the statement to the pool is release's job, not close's.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void writeDouble(int i, double v) {
        this.argTypes[i] = 3;
        this.doubleArgs[i] = v;
    }

    @Override
    public final void writeString(int i, String str) {
        // A null string is rejected here; nulls must go through writeNull.
        str.getClass();
        this.argTypes[i] = 4;
        this.stringArgs[i] = str;
    }

    @Override
    public final void writeBytes(int i, byte[] value) {
        this.argTypes[i] = 5;
        this.blobArgs[i] = value;
    }

    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram stmt) {
        // Positions run from 1 to argCount inclusive, so argCount 2 binds positions 1 and 2, and
        // argCount 0 binds nothing.
        int i = 1;
        int count = this.argCount;
        if (1 <= count) {
            while (true) {
                int type = this.argTypes[i];
                if (type == 1) {
                    stmt.bindNull(i);
                } else if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                byte[] bytes = this.blobArgs[i];
                                // A missing blob, like a missing string below, is reported and
                                // ends binding, leaving later positions unbound.
                                if (bytes == null) {
                                    RongLogWriter.throwIllegalState("Required value was null.");
                                    return;
                                }
                                stmt.bindBlob(i, bytes);
                            }
                        } else {
                            String str = this.stringArgs[i];
                            if (str == null) {
                                RongLogWriter.throwIllegalState("Required value was null.");
                                return;
                            }
                            stmt.bindString(i, str);
                        }
                    } else {
                        stmt.bindDouble(i, this.doubleArgs[i]);
                    }
                } else {
                    stmt.bindLong(i, this.longArgs[i]);
                }
                if (i == count) {
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    @Override
    public final int getArgCount() {
        return this.argCount;
    }
}
