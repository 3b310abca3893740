/*
 * Reads and writes local music rows through a Room DAO fetched once from the application database
 * singleton. saveLocalMusic copies the in-player-list flag from stored rows onto the incoming
 * seeds, runs a shared write statement, then bulk-inserts the list. getAll and getPlayerList run
 * raw SELECTs on local_music and map each row into a LocalMusicInfoSeed with identical column
 * code. The remaining methods hand single-row lookups and flag updates to the DAO. The queries and
 * transactions written out here run synchronously on the calling thread.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.data.local.db.AppDataBase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance keeps the DAO it found at construction, so a later change to AppDataBase.instance
 * does not reach it.
 */
public class LocalMusicRepositoryImpl extends BaseRepository implements LocalMusicRepository {

    public final SharedStateHolder dao;

    /**
     * Requires AppDataBase.instance to be set and to return a non-null fourth DAO. If
     * throwIllegalState returns instead of throwing, throw null raises a NullPointerException, so
     * no instance is ever built with a null DAO.
     */
    public LocalMusicRepositoryImpl() {
        AppDataBase appDataBase = AppDataBase.instance;
        SharedStateHolder fourthDao = appDataBase == null ? null : appDataBase.getFourthDao();
        if (fourthDao != null) {
            this.dao = fourthDao;
        } else {
            RongLogWriter.throwIllegalState("AppDataBase.init(context) must be called before use.");
            // Also lets the compiler see that the final dao field is assigned on every path that
            // completes normally.
            throw null;
        }
    }

    /**
     * Writes the given list while keeping each seed's player-list membership from the row already
     * stored under the same local id. A null list is ignored; an empty list skips the loop but
     * still runs both write steps.
     */
    @Override // unnamed.LocalMusicRepository
    public final void saveLocalMusic(List<LocalMusicInfoSeed> localMusicInfoSeeds) {
        SharedStateHolder shared;
        int index;
        LocalMusicInfoSeed existing;
        if (localMusicInfoSeeds == null) {
            return;
        }
        try {
            index = 0;
            while (true) {
                // shared is assigned before the exit test so that it is set when the loop breaks,
                // even for an empty list; the write steps below read it.
                boolean hasNext = index < localMusicInfoSeeds.size();
                shared = this.dao;
                if (!hasNext) {
                    break;
                } else {
                    existing = localMusicInfoSeeds.get(index);
                    // Looks up the stored row for this seed's local id. On a hit its
                    // isInPlayerList value overwrites the seed's own, so a seed flagged false is
                    // written as true when the stored row is true; a miss leaves the seed as
                    // given. A null element throws here and the catch swallows it, so neither
                    // write step runs, though earlier seeds keep their copied flags in memory.
                    LocalMusicInfoSeed seed = shared.findLocalMusic(existing.getLocalId());
                    if (seed != null) {
                        existing.setInPlayerList(seed.isInPlayerList());
                    }
                    index++;
                }
            }
            // The lookups above run before either write step, so they see the table as it stood
            // before this call.
            RoomDatabase notSuspendingTransaction = (AppDataBase_Impl) shared.first;
            notSuspendingTransaction.assertNotSuspendingTransaction();
            // First write: the SharedSQLiteStatement in fourth is acquired and run with
            // executeUpdateDelete inside a transaction, which is marked successful only if
            // execution returns.
            final androidx.room.SharedSQLiteStatement acquired = (CacheDeleteQuery) shared.fourth;
            final androidx.sqlite.db.SupportSQLiteStatement stmt = acquired.acquire();
            notSuspendingTransaction.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                notSuspendingTransaction.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls
                // back; release then returns the statement to the SharedSQLiteStatement for reuse,
                // even when execution threw.
                notSuspendingTransaction.endTransaction();
                acquired.release(stmt);
            }
            // Second write: the whole list is inserted through the inserter in second within its
            // own transaction. The two steps commit separately, so an insert failure rolls back
            // only the insert and leaves the first step's change committed.
            RoomDatabase notSuspendingTransaction2 = (AppDataBase_Impl) shared.first;
            notSuspendingTransaction2.assertNotSuspendingTransaction();
            notSuspendingTransaction2.beginTransaction();
            try {
                ((EntityInserter) shared.second).insert((Iterable) localMusicInfoSeeds);
                notSuspendingTransaction2.setTransactionSuccessful();
            } finally {
                notSuspendingTransaction2.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every row of local_music as a new list, in the order the cursor yields them, since
     * the query has no ORDER BY. An empty table yields an empty list.
     */
    @Override // unnamed.LocalMusicRepository
    public final List<LocalMusicInfoSeed> getAll() {
        SharedStateHolder shared = this.dao;
        // getClass() serves only as a null check on shared, which the constructor already
        // guarantees.
        shared.getClass();
        // The statement obtained here must be released and the cursor closed exactly once; the
        // finally block does both, even if mapping a row throws.
        final SqliteStatement statementAcquire = SqliteStatement.obtain(0, "SELECT * FROM local_music");
        RoomDatabase appDatabase = (AppDataBase_Impl) shared.first;
        appDatabase.assertNotSuspendingTransaction();
        // Blocking query on the calling thread; assertNotSuspendingTransaction above is Room's
        // guard against running it inside a suspending transaction.
        Cursor cursorQuery2 = appDatabase.query(statementAcquire, null);
        try {
            // Column positions are resolved by name once, before the loop, so each row is read by
            // position; the names must match the local_music columns.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery2, "localId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery2, "songId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery2, "songName");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery2, "albumId");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery2, "albumIndex");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery2, "albumName");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery2, "artistIdsJson");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery2, "artistIndex");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery2, "artistNamesJson");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery2, "remoteUri");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery2, "localUri");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery2, "quality");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery2, "year");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery2, "duration");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery2, "isDeleted");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery2, "isInPlayerList");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery2, "fileSize");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery2, "lyricUrl");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery2, "songAlbumCover");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery2, "id");
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery2, "musicAuthor");
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery2, "musicAvatar");
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery2, "musicName");
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery2, "musicSize");
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery2, "musicUrl");
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery2, "downloadState");
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery2, "downloadProgress");
            int columnIndex28 = CursorUtil.getColumnIndex(cursorQuery2, "isPlaying");
            // getCount() only sizes the list up front; rows are added as moveToNext walks the
            // cursor from before the first row to past the last.
            final ArrayList<LocalMusicInfoSeed> arrayList = new ArrayList<>(cursorQuery2.getCount());
            while (cursorQuery2.moveToNext()) {
                final LocalMusicInfoSeed existing = new LocalMusicInfoSeed();
                existing.setLocalId(cursorQuery2.getLong(columnIndex));
                // Text columns are checked with isNull so that a SQL NULL is passed on as a Java
                // null.
                existing.setSongId(cursorQuery2.isNull(columnIndex2) ? null : cursorQuery2.getString(columnIndex2));
                existing.setSongName(cursorQuery2.isNull(columnIndex3) ? null : cursorQuery2.getString(columnIndex3));
                existing.setAlbumId(cursorQuery2.isNull(columnIndex4) ? null : cursorQuery2.getString(columnIndex4));
                existing.setAlbumIndex(cursorQuery2.isNull(columnIndex5) ? null : cursorQuery2.getString(columnIndex5));
                existing.setAlbumName(cursorQuery2.isNull(columnIndex6) ? null : cursorQuery2.getString(columnIndex6));
                existing.setArtistIdsJson(cursorQuery2.isNull(columnIndex7) ? null : cursorQuery2.getString(columnIndex7));
                existing.setArtistIndex(cursorQuery2.isNull(columnIndex8) ? null : cursorQuery2.getString(columnIndex8));
                existing.setArtistNamesJson(cursorQuery2.isNull(columnIndex9) ? null : cursorQuery2.getString(columnIndex9));
                existing.setRemoteUri(cursorQuery2.isNull(columnIndex10) ? null : cursorQuery2.getString(columnIndex10));
                existing.setLocalUri(cursorQuery2.isNull(columnIndex11) ? null : cursorQuery2.getString(columnIndex11));
                existing.setQuality(cursorQuery2.isNull(columnIndex12) ? null : cursorQuery2.getString(columnIndex12));
                existing.setYear(cursorQuery2.isNull(columnIndex13) ? null : cursorQuery2.getString(columnIndex13));
                // Numeric columns such as duration, fileSize and id are read without a null check.
                existing.setDuration(cursorQuery2.getLong(columnIndex14));
                // Flags are stored as integers and any nonzero value counts as true: 1 gives true,
                // 0 gives false, and 2 would also give true.
                existing.setDeleted(cursorQuery2.getInt(columnIndex15) != 0);
                existing.setInPlayerList(cursorQuery2.getInt(columnIndex16) != 0);
                existing.setFileSize(cursorQuery2.getLong(columnIndex17));
                existing.setLyricUrl(cursorQuery2.isNull(columnIndex18) ? null : cursorQuery2.getString(columnIndex18));
                existing.setSongAlbumCover(cursorQuery2.isNull(columnIndex19) ? null : cursorQuery2.getString(columnIndex19));
                existing.setId(cursorQuery2.getLong(columnIndex20));
                existing.setMusicAuthor(cursorQuery2.isNull(columnIndex21) ? null : cursorQuery2.getString(columnIndex21));
                existing.setMusicAvatar(cursorQuery2.isNull(columnIndex22) ? null : cursorQuery2.getString(columnIndex22));
                existing.setMusicName(cursorQuery2.isNull(columnIndex23) ? null : cursorQuery2.getString(columnIndex23));
                existing.setMusicSize(cursorQuery2.isNull(columnIndex24) ? null : cursorQuery2.getString(columnIndex24));
                existing.setMusicUrl(cursorQuery2.isNull(columnIndex25) ? null : cursorQuery2.getString(columnIndex25));
                existing.setDownloadState(cursorQuery2.getInt(columnIndex26));
                existing.setDownloadProgress(cursorQuery2.getInt(columnIndex27));
                existing.setPlaying(cursorQuery2.getInt(columnIndex28) != 0);
                arrayList.add(existing);
            }
            return arrayList;
        } finally {
            cursorQuery2.close();
            statementAcquire.release();
        }
    }

    /**
     * Passes false to the DAO's updateFlag with the given id; addToPlayerList makes the same call
     * with true.
     */
    @Override // unnamed.LocalMusicRepository
    public final void removeFromPlayerList(long j) {
        this.dao.updateFlag(j, false);
    }

    /**
     * The id is forwarded unchanged; this class does no row lookup or existence check first.
     */
    @Override // unnamed.LocalMusicRepository
    public final void addToPlayerList(long j) {
        this.dao.updateFlag(j, true);
    }

    /**
     * Same mapping as getAll, but the query keeps only rows whose isInPlayerList column equals 1.
     * A row holding another nonzero value there is left out, even though the mapping below would
     * read it as true.
     */
    @Override // unnamed.LocalMusicRepository
    public final List<LocalMusicInfoSeed> getPlayerList() {
        SharedStateHolder shared = this.dao;
        shared.getClass();
        // As in getAll, the finally block releases the statement and closes the cursor; the column
        // code below must change together with getAll's whenever the entity changes.
        final SqliteStatement statementAcquire = SqliteStatement.obtain(0, "SELECT * FROM local_music WHERE isInPlayerList = 1");
        RoomDatabase appDatabase = (AppDataBase_Impl) shared.first;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery2 = appDatabase.query(statementAcquire, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery2, "localId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery2, "songId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery2, "songName");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery2, "albumId");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery2, "albumIndex");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery2, "albumName");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery2, "artistIdsJson");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery2, "artistIndex");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery2, "artistNamesJson");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery2, "remoteUri");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery2, "localUri");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery2, "quality");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery2, "year");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery2, "duration");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery2, "isDeleted");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery2, "isInPlayerList");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery2, "fileSize");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery2, "lyricUrl");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery2, "songAlbumCover");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery2, "id");
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery2, "musicAuthor");
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery2, "musicAvatar");
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery2, "musicName");
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery2, "musicSize");
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery2, "musicUrl");
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery2, "downloadState");
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery2, "downloadProgress");
            int columnIndex28 = CursorUtil.getColumnIndex(cursorQuery2, "isPlaying");
            final ArrayList<LocalMusicInfoSeed> arrayList = new ArrayList<>(cursorQuery2.getCount());
            while (cursorQuery2.moveToNext()) {
                final LocalMusicInfoSeed existing = new LocalMusicInfoSeed();
                existing.setLocalId(cursorQuery2.getLong(columnIndex));
                existing.setSongId(cursorQuery2.isNull(columnIndex2) ? null : cursorQuery2.getString(columnIndex2));
                existing.setSongName(cursorQuery2.isNull(columnIndex3) ? null : cursorQuery2.getString(columnIndex3));
                existing.setAlbumId(cursorQuery2.isNull(columnIndex4) ? null : cursorQuery2.getString(columnIndex4));
                existing.setAlbumIndex(cursorQuery2.isNull(columnIndex5) ? null : cursorQuery2.getString(columnIndex5));
                existing.setAlbumName(cursorQuery2.isNull(columnIndex6) ? null : cursorQuery2.getString(columnIndex6));
                existing.setArtistIdsJson(cursorQuery2.isNull(columnIndex7) ? null : cursorQuery2.getString(columnIndex7));
                existing.setArtistIndex(cursorQuery2.isNull(columnIndex8) ? null : cursorQuery2.getString(columnIndex8));
                existing.setArtistNamesJson(cursorQuery2.isNull(columnIndex9) ? null : cursorQuery2.getString(columnIndex9));
                existing.setRemoteUri(cursorQuery2.isNull(columnIndex10) ? null : cursorQuery2.getString(columnIndex10));
                existing.setLocalUri(cursorQuery2.isNull(columnIndex11) ? null : cursorQuery2.getString(columnIndex11));
                existing.setQuality(cursorQuery2.isNull(columnIndex12) ? null : cursorQuery2.getString(columnIndex12));
                existing.setYear(cursorQuery2.isNull(columnIndex13) ? null : cursorQuery2.getString(columnIndex13));
                existing.setDuration(cursorQuery2.getLong(columnIndex14));
                existing.setDeleted(cursorQuery2.getInt(columnIndex15) != 0);
                // In every returned seed this flag reads true, since only rows with value 1 pass
                // the WHERE clause.
                existing.setInPlayerList(cursorQuery2.getInt(columnIndex16) != 0);
                existing.setFileSize(cursorQuery2.getLong(columnIndex17));
                existing.setLyricUrl(cursorQuery2.isNull(columnIndex18) ? null : cursorQuery2.getString(columnIndex18));
                existing.setSongAlbumCover(cursorQuery2.isNull(columnIndex19) ? null : cursorQuery2.getString(columnIndex19));
                existing.setId(cursorQuery2.getLong(columnIndex20));
                existing.setMusicAuthor(cursorQuery2.isNull(columnIndex21) ? null : cursorQuery2.getString(columnIndex21));
                existing.setMusicAvatar(cursorQuery2.isNull(columnIndex22) ? null : cursorQuery2.getString(columnIndex22));
                existing.setMusicName(cursorQuery2.isNull(columnIndex23) ? null : cursorQuery2.getString(columnIndex23));
                existing.setMusicSize(cursorQuery2.isNull(columnIndex24) ? null : cursorQuery2.getString(columnIndex24));
                existing.setMusicUrl(cursorQuery2.isNull(columnIndex25) ? null : cursorQuery2.getString(columnIndex25));
                existing.setDownloadState(cursorQuery2.getInt(columnIndex26));
                existing.setDownloadProgress(cursorQuery2.getInt(columnIndex27));
                existing.setPlaying(cursorQuery2.getInt(columnIndex28) != 0);
                arrayList.add(existing);
            }
            return arrayList;
        } finally {
            cursorQuery2.close();
            statementAcquire.release();
        }
    }

    /**
     * Delegates to the same DAO lookup that saveLocalMusic uses, so the argument is matched as a
     * local id. The result can be null when no row matches, a case saveLocalMusic's own check
     * allows for.
     */
    @Override // unnamed.LocalMusicRepository
    public final LocalMusicInfoSeed getById(long j) {
        return this.dao.findLocalMusic(j);
    }
}
