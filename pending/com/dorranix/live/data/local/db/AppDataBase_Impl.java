package com.dorranix.live.data.local.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigrationSpec;
import unnamed.CherryHost;
import unnamed.CommandSpec;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseOpenHelper;
import unnamed.FragmentGuildAgencyBinding;
import unnamed.HeaddressCacheDao;
import unnamed.ReleaseListener;
import unnamed.RankTabHost;
import unnamed.RoomDatabaseConfig;
import unnamed.RoomOpenHelper;
import unnamed.SelectAgentBinding;
import unnamed.SessionConnection;
import unnamed.SupportDatabase;
import unnamed.AppDatabaseDelegate;

public final class AppDataBase_Impl extends AppDataBase {
    public volatile CommandSpec commandSpec;
    public volatile FragmentGuildAgencyBinding fragmentGuildAgencyBinding;
    public volatile SelectAgentBinding selectAgentBinding;
    public volatile SessionConnection sessionConnection;
    public volatile HeaddressCacheDao refreshHolder;
    public volatile CherryHost cherryHost;

    /**
     * Double-checked lazy creation. The unlocked read serves the common case, and the second read
     * under the lock stops two threads from each creating a DAO. Volatile makes the finished
     * object visible to other threads. All six getters lock on the same object.
     */
    @Override
    public final SessionConnection getFirstDao() {
        SessionConnection sessionConnection;
        if (this.sessionConnection != null) {
            return this.sessionConnection;
        }
        synchronized (this) {
            if (this.sessionConnection == null) {
                this.sessionConnection = new SessionConnection(this);
            }
            // Read back under the lock, so the value returned is the one stored, whichever thread
            // created it.
            sessionConnection = this.sessionConnection;
        }
        return sessionConnection;
    }

    @Override
    public final HeaddressCacheDao getSecondDao() {
        HeaddressCacheDao refreshHolder;
        if (this.refreshHolder != null) {
            return this.refreshHolder;
        }
        synchronized (this) {
            if (this.refreshHolder == null) {
                this.refreshHolder = new HeaddressCacheDao(this);
            }
            refreshHolder = this.refreshHolder;
        }
        return refreshHolder;
    }

    @Override
    public final CommandSpec getThirdDao() {
        CommandSpec commandSpec;
        if (this.commandSpec != null) {
            return this.commandSpec;
        }
        synchronized (this) {
            if (this.commandSpec == null) {
                this.commandSpec = new CommandSpec(this);
            }
            commandSpec = this.commandSpec;
        }
        return commandSpec;
    }

    @Override
    public final SelectAgentBinding getFourthDao() {
        SelectAgentBinding selectAgentBinding;
        if (this.selectAgentBinding != null) {
            return this.selectAgentBinding;
        }
        synchronized (this) {
            if (this.selectAgentBinding == null) {
                this.selectAgentBinding = new SelectAgentBinding(this);
            }
            selectAgentBinding = this.selectAgentBinding;
        }
        return selectAgentBinding;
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
        // Checked before any work, so this must run off the main thread.
        super.assertNotMainThread();
        SupportDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes share one transaction. If any one throws,
            // setTransactionSuccessful is skipped and endTransaction undoes them all.
            super.beginTransaction();
            writableDatabase.execSql("DELETE FROM `home_index_cache`");
            writableDatabase.execSql("DELETE FROM `user_title`");
            writableDatabase.execSql("DELETE FROM `user_title_owned`");
            writableDatabase.execSql("DELETE FROM `local_music`");
            writableDatabase.execSql("DELETE FROM `gift_cache`");
            writableDatabase.execSql("DELETE FROM `headdress_cache`");
            writableDatabase.execSql("DELETE FROM `user_info`");
            writableDatabase.execSql("DELETE FROM `user_photo`");
            writableDatabase.execSql("DELETE FROM `room_user_cp_info`");
            writableDatabase.execSql("DELETE FROM `user_title_id`");
            writableDatabase.execSql("DELETE FROM `purchase_cache`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete fails. The transaction must end before the checkpoint and
            // VACUUM, because VACUUM cannot run inside an open transaction.
            super.endTransaction();
            // A full checkpoint moves logged pages into the main database file. The returned
            // cursor is closed at once.
            writableDatabase.rawQueryString("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when write-ahead logging is off.
            if (!writableDatabase.isWriteAheadLoggingEnabled()) {
                writableDatabase.execSql("VACUUM");
            }
        }
    }

    @Override
    public final ReleaseListener createInvalidationTracker() {
        // Lists the same eleven tables that clearAllTables empties. Keep the two lists in step
        // when a table is added or removed.
        return new ReleaseListener(this, new HashMap(0), new HashMap(0), "home_index_cache", "user_title", "user_title_owned", "local_music", "gift_cache", "headdress_cache", "user_info", "user_photo", "room_user_cp_info", "user_title_id", "purchase_cache");
    }

    @Override
    public final DatabaseOpenHelper createOpenHelper(RoomDatabaseConfig config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "83add59e562a79e647818f049155d304", "70ed11cb184a2b761039d6b213a28d2a");
        Context context = config.context;
        return config.sqliteOpenHelperFactory.create(new RankTabHost(context, config.name, callback));
    }

    @Override
    public final FragmentGuildAgencyBinding getSixthDao() {
        FragmentGuildAgencyBinding fragmentGuildAgencyBinding;
        if (this.fragmentGuildAgencyBinding != null) {
            return this.fragmentGuildAgencyBinding;
        }
        synchronized (this) {
            if (this.fragmentGuildAgencyBinding == null) {
                this.fragmentGuildAgencyBinding = new FragmentGuildAgencyBinding(this);
            }
            fragmentGuildAgencyBinding = this.fragmentGuildAgencyBinding;
        }
        return fragmentGuildAgencyBinding;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations and no migration specs are declared.
        return Arrays.asList(new AutoMigrationSpec[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class, plus CoroutineLauncher, maps to an empty list, so none of them needs a
        // type converter. Insertion order does not matter in a HashMap.
        HashMap hashMap = new HashMap();
        Class cls = CommandSpec.class;
        hashMap.put(FragmentGuildAgencyBinding.class, Collections.EMPTY_LIST);
        hashMap.put(SelectAgentBinding.class, Collections.EMPTY_LIST);
        hashMap.put(SessionConnection.class, Collections.EMPTY_LIST);
        hashMap.put(HeaddressCacheDao.class, Collections.EMPTY_LIST);
        hashMap.put(CherryHost.class, Collections.EMPTY_LIST);
        hashMap.put(CoroutineLauncher.class, Collections.EMPTY_LIST);
        hashMap.put(cls, Collections.EMPTY_LIST);
        return hashMap;
    }
}
