/*
 * A Room database implementation covering eleven tables. It hands out six DAO-style objects, each
 * built lazily on first request behind a lock, so every instance of this database shares a single
 * object per type. clearAllTables deletes every row of the eleven tables in one transaction, then
 * checkpoints the write-ahead log and vacuums the file when WAL is off. The invalidation tracker
 * watches the same eleven table names. The open helper wires a RoomOpenHelper with the schema
 * delegate and two schema hashes. Static helpers give the delegate access to protected Room
 * members: the callbacks list, the installed database and tracker initialisation.
 */
package com.dorranix.live.data.local.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.AppDatabaseDelegate;
import unnamed.CherryHost;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseHolder;
import unnamed.HeaddressCacheDao;
import unnamed.ResourceCoordinator;
import unnamed.SharedStateHolder;
import unnamed.UserTitleModule;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile makes the double-checked locking in the getters work: once a thread sees a non-null
     * value, it also sees a fully constructed object. Each field stays null until its getter is
     * first called.
     */
    public volatile ResourceCoordinator resourceCoordinator;
    public volatile UserTitleModule userTitleModule;
    public volatile SharedStateHolder sharedStateHolder;
    public volatile DatabaseHolder databaseHolder;
    public volatile HeaddressCacheDao headdressCacheDao;
    public volatile CherryHost cherryHost;

    @Override
    public final DatabaseHolder getFirstDao() {
        DatabaseHolder databaseHolder;
        if (this.databaseHolder != null) {
            return this.databaseHolder;
        }
        synchronized (this) {
            if (this.databaseHolder == null) {
                this.databaseHolder = new DatabaseHolder(this);
            }
            databaseHolder = this.databaseHolder;
        }
        return databaseHolder;
    }

    @Override
    public final HeaddressCacheDao getSecondDao() {
        HeaddressCacheDao headdressCacheDao;
        if (this.headdressCacheDao != null) {
            return this.headdressCacheDao;
        }
        synchronized (this) {
            if (this.headdressCacheDao == null) {
                this.headdressCacheDao = new HeaddressCacheDao(this);
            }
            headdressCacheDao = this.headdressCacheDao;
        }
        return headdressCacheDao;
    }

    @Override
    public final ResourceCoordinator getThirdDao() {
        ResourceCoordinator resourceCoordinator;
        if (this.resourceCoordinator != null) {
            return this.resourceCoordinator;
        }
        synchronized (this) {
            if (this.resourceCoordinator == null) {
                this.resourceCoordinator = new ResourceCoordinator(this);
            }
            resourceCoordinator = this.resourceCoordinator;
        }
        return resourceCoordinator;
    }

    @Override
    public final SharedStateHolder getFourthDao() {
        SharedStateHolder sharedStateHolder;
        if (this.sharedStateHolder != null) {
            return this.sharedStateHolder;
        }
        synchronized (this) {
            if (this.sharedStateHolder == null) {
                this.sharedStateHolder = new SharedStateHolder(this);
            }
            sharedStateHolder = this.sharedStateHolder;
        }
        return sharedStateHolder;
    }

    @Override
    public final CherryHost getFifthDao() {
        CherryHost cherryHost;
        if (this.cherryHost != null) {
            return this.cherryHost;
        }
        synchronized (this) {
            if (this.cherryHost == null) {
                this.cherryHost = new CherryHost(this);
            }
            cherryHost = this.cherryHost;
        }
        return cherryHost;
    }

    @Override
    public final void clearAllTables() {
        // Room's check rejects this call on the main thread, because the deletes and the VACUUM
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes share one transaction. setTransactionSuccessful runs only if
            // every delete succeeds; otherwise endTransaction rolls the whole batch back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `home_index_cache`");
            writableDatabase.execSQL("DELETE FROM `user_title`");
            writableDatabase.execSQL("DELETE FROM `user_title_owned`");
            writableDatabase.execSQL("DELETE FROM `local_music`");
            writableDatabase.execSQL("DELETE FROM `gift_cache`");
            writableDatabase.execSQL("DELETE FROM `headdress_cache`");
            writableDatabase.execSQL("DELETE FROM `user_info`");
            writableDatabase.execSQL("DELETE FROM `user_photo`");
            writableDatabase.execSQL("DELETE FROM `room_user_cp_info`");
            writableDatabase.execSQL("DELETE FROM `user_title_id`");
            writableDatabase.execSQL("DELETE FROM `purchase_cache`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction is always closed, and the checkpoint is
            // attempted even when a delete threw.
            super.endTransaction();
            // A full WAL checkpoint copies the committed deletes into the main database file. The
            // returned cursor is closed at once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.isWriteAheadLoggingEnabled()) {
                // VACUUM runs only after endTransaction, because SQLite refuses to VACUUM inside a
                // transaction. It is skipped when WAL is on.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no view-to-table mappings. The table
        // names match the eleven cleared in clearAllTables, so observers of any of them are told
        // about changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "home_index_cache", "user_title", "user_title_owned", "local_music", "gift_cache", "headdress_cache", "user_info", "user_photo", "room_user_cp_info", "user_title_id", "purchase_cache");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room's RoomOpenHelper takes these two strings as the identity hash and the legacy hash
        // of the schema, and compares them with the values stored in an existing file when it
        // opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "83add59e562a79e647818f049155d304", "70ed11cb184a2b761039d6b213a28d2a");
        Context context = config.context;
        // The helper comes from the configured factory, using the configured name and the
        // RoomOpenHelper as its callback.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback).build());
    }

    @Override
    public final UserTitleModule getSixthDao() {
        UserTitleModule userTitleModule;
        if (this.userTitleModule != null) {
            return this.userTitleModule;
        }
        synchronized (this) {
            if (this.userTitleModule == null) {
                this.userTitleModule = new UserTitleModule(this);
            }
            userTitleModule = this.userTitleModule;
        }
        return userTitleModule;
    }

    /** The callbacks the builder registered, for the schema delegate (mCallbacks is protected). */
    public static List<? extends RoomDatabase.Callback> getCallbacks(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    /** Installs the opened database, as Room's own open step does. */
    public static void setDatabase(AppDataBase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /**
     * Exposes Room's protected tracker setup. In Room's own open step, the database is installed
     * with setDatabase before this is called.
     */
    public static void initInvalidationTracker(AppDataBase_Impl database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty and fixed-size.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Returns an empty set: no auto-migration spec classes are required.
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Lists seven classes, each with an empty converter list. CoroutineLauncher has no getter
        // in this class. ResourceCoordinator is added through the local cls; HashMap order does
        // not matter here.
        HashMap hashMap = new HashMap();
        Class cls = ResourceCoordinator.class;
        hashMap.put(UserTitleModule.class, Collections.EMPTY_LIST);
        hashMap.put(SharedStateHolder.class, Collections.EMPTY_LIST);
        hashMap.put(DatabaseHolder.class, Collections.EMPTY_LIST);
        hashMap.put(HeaddressCacheDao.class, Collections.EMPTY_LIST);
        hashMap.put(CherryHost.class, Collections.EMPTY_LIST);
        hashMap.put(CoroutineLauncher.class, Collections.EMPTY_LIST);
        hashMap.put(cls, Collections.EMPTY_LIST);
        return hashMap;
    }
}
