/*
 * Bundles the settings a Room database is built from: the Android context and database name, the
 * SQLite open-helper factory, migration data, the query and transaction executors, the journal
 * mode, and flags for main-thread queries, multi-instance invalidation and required migrations,
 * plus callbacks and type converters. The constructor only assigns each argument to a public final
 * field, so the references cannot be swapped once built.
 */
package unnamed;

import androidx.room.RoomDatabase;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RoomDatabaseConfig {
    public final Context context;
    public final String name;
    public final SqliteOpenHelperFactory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final boolean multiInstanceInvalidation;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final RoomDatabase.JournalMode journalMode;
    public final List migrations;

    public final boolean requireMigration;
    public final Set migrationSet;
    public final List callbacks;
    public final List typeConverters;

    /**
     * Parameters take concrete types (ArrayList, LinkedHashSet, DispatchingExecutor) while the
     * fields expose only List, Set and Executor; the argument order differs from the field order,
     * so callers must follow the parameter list.
     */
    public RoomDatabaseConfig(Context context,
                              String name,
                              SqliteOpenHelperFactory sqliteOpenHelperFactory,
                              MigrationContainer migrationContainer,
                              ArrayList migrations,
                              boolean allowMainThreadQueries,
                              RoomDatabase.JournalMode journalMode,
                              DispatchingExecutor queryExecutor,
                              DispatchingExecutor transactionExecutor,
                              boolean multiInstanceInvalidation,
                              boolean requireMigration,
                              LinkedHashSet migrationSet,
                              ArrayList callbacks,
                              ArrayList typeConverters) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        // Collections are kept by reference, not copied, so later changes the caller makes to
        // these lists or the set show through this config.
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.migrationSet = migrationSet;
        this.callbacks = callbacks;
        this.typeConverters = typeConverters;
    }
}
