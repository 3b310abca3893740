/*
 * Defines, resets and checks the SQLite schema behind a Room database object. It creates eleven
 * data tables plus Room's bookkeeping table, drops those eleven on a destructive reset, and
 * compares each live table against an expected column description. RoomOpenHelper drives the
 * calls: createAllTables and onCreate on a fresh file, onPreMigrate and onPostMigrate around an
 * upgrade, onValidateSchema when the stored schema has to be checked, and onOpen once the
 * connection is ready. The only shared state is the database object in appDatabase, whose callback
 * list is replayed at create, open and destructive-reset time. A change to any table has to be
 * made in its CREATE statement, the DROP list and its validation block together, or validation
 * reports a mismatch.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorranix.live.data.local.db.AppDataBase_Impl;

import androidx.room.util.TableInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Receives every SupportSQLiteDatabase from RoomOpenHelper rather than opening one itself. Apart
 * from the constructor, every method either runs SQL on that connection or forwards it to the held
 * database object and its callbacks.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
  /**
   * Set once in the constructor and only read through static accessors on AppDataBase_Impl: for
   * its callback list, and in onOpen to hand over the connection and start invalidation tracking.
   */
  public final AppDataBase_Impl appDatabase;

  public AppDatabaseDelegate(final AppDataBase_Impl database) {
    // Schema version handed to the base class; RoomOpenHelper compares it with the version stored
    // in the file to choose between creating, upgrading and simply opening. It has to be raised
    // together with any change to the table definitions below, or an existing file keeps its old
    // tables and fails validation.
    super(12);
    this.appDatabase = database;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    final SupportSQLiteDatabase database = db;
    // Every statement uses IF NOT EXISTS, so on a file that already has a table with this name the
    // table and its rows stay untouched, even if the stored shape is older. Such a stale table is
    // not rebuilt here; onValidateSchema catches it instead. cache_key is the only key, so each
    // key text holds at most one row.
    database.execSQL("CREATE TABLE IF NOT EXISTS `home_index_cache` (`cache_key` TEXT NOT NULL, `payload` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`cache_key`))");
    // The composite key (cacheUid, titleId) lets one titleId appear once per cacheUid. For example
    // rows (7, 3) and (8, 3) can coexist, but a second row with (7, 3) breaks the key. cacheOrder,
    // seq and wearSeq are ordinary columns, so nothing at the database level stops duplicates
    // among them.
    database.execSQL("CREATE TABLE IF NOT EXISTS `user_title` (`cacheOrder` INTEGER NOT NULL, `cacheUid` INTEGER NOT NULL, `defaultImageUrl` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, `gifUrl` TEXT NOT NULL, `identityType` INTEGER NOT NULL, `owned` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `svgaUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `titleDesc` TEXT NOT NULL, `titleDescAr` TEXT NOT NULL, `titleDescEn` TEXT NOT NULL, `titleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, `titleNameAr` TEXT NOT NULL, `titleNameEn` TEXT NOT NULL, `titleStatus` INTEGER NOT NULL, `titleType` INTEGER NOT NULL, `wearSeq` INTEGER NOT NULL, `wearing` INTEGER NOT NULL, PRIMARY KEY(`cacheUid`, `titleId`))");
    // Same twenty-one columns and key as user_title, only with cacheUid listed first. Column order
    // in the CREATE statement does not affect validation, because the expected columns are held in
    // a map keyed by name.
    database.execSQL("CREATE TABLE IF NOT EXISTS `user_title_owned` (`cacheUid` INTEGER NOT NULL, `cacheOrder` INTEGER NOT NULL, `defaultImageUrl` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, `gifUrl` TEXT NOT NULL, `identityType` INTEGER NOT NULL, `owned` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `svgaUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `titleDesc` TEXT NOT NULL, `titleDescAr` TEXT NOT NULL, `titleDescEn` TEXT NOT NULL, `titleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, `titleNameAr` TEXT NOT NULL, `titleNameEn` TEXT NOT NULL, `titleStatus` INTEGER NOT NULL, `titleType` INTEGER NOT NULL, `wearSeq` INTEGER NOT NULL, `wearing` INTEGER NOT NULL, PRIMARY KEY(`cacheUid`, `titleId`))");
    // localId is the only key. id is a separate NOT NULL integer that is not part of the key, so
    // two rows may share an id as long as their localId differs. Most text columns accept null,
    // while every integer column here is NOT NULL.
    database.execSQL("CREATE TABLE IF NOT EXISTS `local_music` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, `id` INTEGER NOT NULL, `musicAuthor` TEXT, `musicAvatar` TEXT, `musicName` TEXT, `musicSize` TEXT, `musicUrl` TEXT, `downloadState` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `isPlaying` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
    // Keyed by uid alone, so each uid holds at most one row. Both text columns accept null.
    database.execSQL("CREATE TABLE IF NOT EXISTS `gift_cache` (`svgaName` TEXT, `svgaUrl` TEXT, `uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
    // Same layout as gift_cache but without svgaUrl; again at most one row per uid.
    database.execSQL("CREATE TABLE IF NOT EXISTS `headdress_cache` (`svgaName` TEXT, `uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
    // Only uid forms the key. goldNum is the single REAL column. Nullable integers such as
    // hasGifRight, and every column with a couple_ or union_ prefix, lack NOT NULL, so a row can
    // leave the whole prefixed group empty.
    database.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`uid` INTEGER NOT NULL, `erbanNo` INTEGER NOT NULL, `colorName` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `hasGifRight` INTEGER, `gender` INTEGER NOT NULL, `birth` INTEGER NOT NULL, `birthStr` TEXT, `signture` TEXT, `userVoice` TEXT, `voiceDura` INTEGER NOT NULL, `followNum` INTEGER NOT NULL, `fansNum` INTEGER NOT NULL, `fortune` INTEGER NOT NULL, `defUser` INTEGER NOT NULL, `region` TEXT, `userDesc` TEXT, `experLevel` INTEGER NOT NULL, `charmLevel` INTEGER NOT NULL, `isProxy` INTEGER NOT NULL, `isProxy2` INTEGER NOT NULL, `phone` TEXT, `carUrl` TEXT, `carName` TEXT, `headwearUrl` TEXT, `visitorData` TEXT, `followData` TEXT, `createTime` INTEGER NOT NULL, `tol` INTEGER NOT NULL, `inRoomId` INTEGER NOT NULL, `findNewUsers` INTEGER NOT NULL, `countryCodeUptStatus` INTEGER NOT NULL, `hasWx` INTEGER NOT NULL, `hasQq` INTEGER NOT NULL, `hasUpSeat` INTEGER NOT NULL, `goldNum` REAL NOT NULL, `mcoinNum` INTEGER NOT NULL, `loginType` INTEGER NOT NULL, `avatarStatus` INTEGER NOT NULL, `power` INTEGER NOT NULL, `icon` TEXT, `countryCode` TEXT, `rankTag` TEXT, `ranking` INTEGER NOT NULL, `rankNum` INTEGER NOT NULL, `memberLevel` INTEGER NOT NULL, `onlineStatus` INTEGER NOT NULL, `medalType` INTEGER NOT NULL, `erbanNoLevel` INTEGER NOT NULL, `icPic` TEXT, `icFontColor` TEXT, `vggUrl` TEXT, `carId` INTEGER NOT NULL, `headwearId` INTEGER NOT NULL, `footprintNum` INTEGER NOT NULL, `unionIdentity` INTEGER NOT NULL, `cpVggUrl` TEXT, `cpHeadwearUrl` TEXT, `cpLevel` INTEGER NOT NULL, `medalImgStr` TEXT, `showMedalImgStr` TEXT, `roomOpenStatus` INTEGER NOT NULL, `talkStatus` INTEGER NOT NULL, `followPower` INTEGER NOT NULL, `roomPreventKick` INTEGER NOT NULL, `preventNoTailing` INTEGER NOT NULL, `preventRankGoProfileTag` INTEGER NOT NULL, `ignoreLockMic` INTEGER NOT NULL, `cloakingPower` INTEGER NOT NULL, `signGiftPic` TEXT, `signGiftName` TEXT, `signGiftNum` INTEGER NOT NULL, `recommendUid` INTEGER NOT NULL, `needShowEnter` INTEGER NOT NULL, `applyNum` INTEGER NOT NULL, `isFirstCharge` INTEGER NOT NULL, `roomGuide` INTEGER NOT NULL, `giftGuide` INTEGER NOT NULL, `weekExperFlow` INTEGER NOT NULL, `weekCharmFlow` INTEGER NOT NULL, `totalMedals` INTEGER NOT NULL, `unionTag` TEXT, `unionLevel` TEXT, `unionRole` INTEGER NOT NULL, `tagType` INTEGER NOT NULL, `tagTxt` TEXT, `tagIconUrl` TEXT, `is_mute` INTEGER NOT NULL, `prevent_spy_tag` INTEGER NOT NULL, `bdType` INTEGER NOT NULL, `blackState` INTEGER NOT NULL, `liveness` INTEGER NOT NULL, `shareCode` TEXT, `inviteCode` TEXT, `canUpdateCountry` INTEGER NOT NULL, `couple_cpExperience` INTEGER, `couple_id` INTEGER, `couple_remark` TEXT, `couple_leftAvatar` TEXT, `couple_leftErbanNo` INTEGER, `couple_leftName` TEXT, `couple_leftUid` INTEGER, `couple_rightAvatar` TEXT, `couple_rightErbanNo` INTEGER, `couple_rightName` TEXT, `couple_rightUid` INTEGER, `couple_level` INTEGER, `couple_dateDiff` INTEGER, `couple_diffExperience` INTEGER, `couple_countDownDesc` TEXT, `couple_coupleLiftTime` TEXT, `couple_rightVggUrl` TEXT, `couple_leftVggUrl` TEXT, `couple_leftHeadwearId` INTEGER, `couple_rightHeadwearId` INTEGER, `couple_rightHeadwearUrl` TEXT, `couple_leftHeadwearUrl` TEXT, `couple_rightHeadwearName` TEXT, `couple_leftHeadwearName` TEXT, `couple_leftMemberLevel` INTEGER, `couple_rightMemberLevel` INTEGER, `couple_leftHasGifRight` INTEGER, `couple_rightHasGifRight` INTEGER, `union_id` INTEGER, `union_unionErbanNo` INTEGER, `union_unionName` TEXT, `union_unionNum` INTEGER, `union_unionStatus` INTEGER, `union_unionImage` TEXT, `union_createTime` INTEGER, `union_createOperator` INTEGER, `union_updateTime` INTEGER, `union_updateOperator` INTEGER, `union_createName` TEXT, `union_updateName` TEXT, `union_countryCode` TEXT, PRIMARY KEY(`uid`))");
    // The key (ownerUid, pid) allows the same pid under different owners. cacheOrder is outside
    // the key, so two photos of one owner may share an order value.
    database.execSQL("CREATE TABLE IF NOT EXISTS `user_photo` (`pid` INTEGER NOT NULL, `photoUrl` TEXT, `ownerUid` INTEGER NOT NULL, `cacheOrder` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `pid`))");
    // Keyed by (ownerUid, cacheOrder): the position in an owner's list is the row identity. For
    // example positions 0 and 1 for owner 5 are two rows, and writing position 0 again collides.
    // leftUid and rightUid are TEXT here, while the matching couple_ uid columns in user_info are
    // INTEGER.
    database.execSQL("CREATE TABLE IF NOT EXISTS `room_user_cp_info` (`ownerUid` INTEGER NOT NULL, `cacheOrder` INTEGER NOT NULL, `id` TEXT, `leftUid` TEXT, `leftNick` TEXT, `leftAvatar` TEXT, `leftHasGifRight` INTEGER, `leftGender` INTEGER, `leftMemberLevel` INTEGER, `leftErbanNo` INTEGER, `leftColorName` INTEGER, `rightUid` TEXT, `rightNick` TEXT, `rightAvatar` TEXT, `rightHasGifRight` INTEGER, `rightGender` INTEGER, `rightMemberLevel` INTEGER, `rightErbanNo` INTEGER, `rightColorName` INTEGER, `cpExperience` INTEGER, `createTimeMs` INTEGER, `dateDiff` INTEGER, `level` INTEGER, `hasNextLevel` INTEGER, `nextLevel` INTEGER, `nextLevelExperience` INTEGER, `diffExperience` INTEGER, PRIMARY KEY(`ownerUid`, `cacheOrder`))");
    // Same (ownerUid, cacheOrder) key as room_user_cp_info. titleId is TEXT here, whereas
    // user_title and user_title_owned store titleId as INTEGER.
    database.execSQL("CREATE TABLE IF NOT EXISTS `user_title_id` (`ownerUid` INTEGER NOT NULL, `cacheOrder` INTEGER NOT NULL, `titleId` TEXT NOT NULL, PRIMARY KEY(`ownerUid`, `cacheOrder`))");
    // purchaseToken is the key, so each token holds at most one row. errorMessage is the only
    // column that accepts null.
    database.execSQL("CREATE TABLE IF NOT EXISTS `purchase_cache` (`purchaseToken` TEXT NOT NULL, `orderId` TEXT NOT NULL, `googleOrderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseState` INTEGER NOT NULL, `status` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseJson` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastRetryTime` INTEGER NOT NULL, `errorMessage` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `appUid` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
    // Room's bookkeeping table, written without backticks. dropAllTables does not drop it, so it
    // survives a destructive reset.
    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Because id is the primary key and the row always uses the same fixed id, INSERT OR REPLACE
    // keeps a single row; running this twice replaces that row instead of adding one. The quoted
    // hash is what Room compares on open with the schema it expects, so it must change whenever
    // any CREATE statement above changes.
    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83add59e562a79e647818f049155d304')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    final SupportSQLiteDatabase database = db;
    // No table declares foreign keys, so the drop order does not matter. All eleven data tables
    // are dropped, while room_master_table stays.
    database.execSQL("DROP TABLE IF EXISTS `home_index_cache`");
    database.execSQL("DROP TABLE IF EXISTS `user_title`");
    database.execSQL("DROP TABLE IF EXISTS `user_title_owned`");
    database.execSQL("DROP TABLE IF EXISTS `local_music`");
    database.execSQL("DROP TABLE IF EXISTS `gift_cache`");
    database.execSQL("DROP TABLE IF EXISTS `headdress_cache`");
    database.execSQL("DROP TABLE IF EXISTS `user_info`");
    database.execSQL("DROP TABLE IF EXISTS `user_photo`");
    database.execSQL("DROP TABLE IF EXISTS `room_user_cp_info`");
    database.execSQL("DROP TABLE IF EXISTS `user_title_id`");
    database.execSQL("DROP TABLE IF EXISTS `purchase_cache`");
    // The callback list may be null, and that is checked only on this first fetch; the loop below
    // fetches it again on each pass. Callbacks run only after every DROP statement has finished,
    // so each one sees the database with its data tables already gone.
    final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.getCallbacks(this.appDatabase);
    if (_callbacks != null) {
      // The size is read once before the loop, and each callback gets the same connection in list
      // order. An exception from a callback ends the loop, so later callbacks are not called.
      for (int _i = 0, _size = AppDataBase_Impl.getCallbacks(this.appDatabase).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(this.appDatabase).get(_i)).onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    // RoomOpenHelper calls this after createAllTables, so when each callback's onCreate runs, all
    // tables and the master row already exist. Null handling and list order are the same as in
    // dropAllTables.
    final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.getCallbacks(this.appDatabase);
    if (_callbacks != null) {
      for (int _i = 0, _size = AppDataBase_Impl.getCallbacks(this.appDatabase).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(this.appDatabase).get(_i)).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    final SupportSQLiteDatabase frameworkDb = db;
    // The connection is handed to the database object before invalidation tracking starts and
    // before any callback runs, so a callback's onOpen already finds the database holding this
    // connection.
    AppDataBase_Impl.setDatabase(this.appDatabase, frameworkDb);
    // Invalidation tracking is started on this connection after setDatabase and before the
    // callbacks run.
    AppDataBase_Impl.initInvalidationTracker(this.appDatabase, db);
    final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.getCallbacks(this.appDatabase);
    if (_callbacks != null) {
      // Callbacks run last, after both setup calls have returned, in list order and with the same
      // null check on the first fetch.
      for (int _i = 0, _size = AppDataBase_Impl.getCallbacks(this.appDatabase).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(this.appDatabase).get(_i)).onOpen(db);
      }
    }
  }

  /**
   * Left empty: none of the CREATE statements define FTS tables, so onPreMigrate drops nothing
   * that would need to be put back after migration.
   */
  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Removes FTS content-sync triggers before any migration runs, so migration statements cannot
    // fire them on half-changed tables. When no such triggers exist, nothing is dropped.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Checks tables one at a time, in the same order as createAllTables, and returns at the first
   * mismatch. A report therefore names only one table even when several differ, and tables after
   * it go unchecked. A valid result comes only after all eleven match.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // Column arguments are name, declared type, not-null flag, primary-key position, default value
    // and a source marker. A position of 0 means the column is not in the key; otherwise it gives
    // the 1-based place in the key. Here cache_key is 1, the sole key column. The null default
    // matches the absence of DEFAULT clauses in createAllTables.
    final HashMap<String, TableInfo.Column> _columnsHomeIndexCache = new HashMap<String, TableInfo.Column>(3);
    _columnsHomeIndexCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 1, null, 1));
    _columnsHomeIndexCache.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
    _columnsHomeIndexCache.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    // Each table's foreign-key and index sets are empty, matching the CREATE statements. Since
    // TableInfo.equals also compares these sets with what is read from the file, adding an index
    // or foreign key to a CREATE statement means adding it here too.
    final HashSet _foreignKeysHomeIndexCache = new HashSet(0);
    final HashSet _indicesHomeIndexCache = new HashSet(0);
    final TableInfo _infoHomeIndexCache = new TableInfo("home_index_cache", _columnsHomeIndexCache, _foreignKeysHomeIndexCache, _indicesHomeIndexCache);
    // TableInfo.read queries the live file. A table that does not exist reads back with no columns
    // and so fails the comparison below.
    final TableInfo _existingHomeIndexCache = TableInfo.read(db, "home_index_cache");
    // On a mismatch the message gives the table name, the entity class mapped to it, then the
    // expected description followed by what the file actually holds. This makes it the main clue
    // when a schema change was missed.
    if (!_infoHomeIndexCache.equals(_existingHomeIndexCache)) {
      return new RoomOpenHelper.ValidationResult(false, "home_index_cache(com.dorranix.live.data.local.db.home.HomeIndexCacheEntity).\n"
              + " Expected:\n" + _infoHomeIndexCache + "\n"
              + " Found:\n" + _existingHomeIndexCache);
    }
    // The initial capacity equals the table's 21 columns. It only presizes the map and does not
    // limit it.
    final HashMap<String, TableInfo.Column> _columnsUserTitle = new HashMap<String, TableInfo.Column>(21);
    _columnsUserTitle.put("cacheOrder", new TableInfo.Column("cacheOrder", "INTEGER", true, 0, null, 1));
    // cacheUid is key position 1 and titleId position 2, which together reproduce PRIMARY
    // KEY(cacheUid, titleId). Swapping the two numbers would fail validation even though the
    // columns themselves match.
    _columnsUserTitle.put("cacheUid", new TableInfo.Column("cacheUid", "INTEGER", true, 1, null, 1));
    _columnsUserTitle.put("defaultImageUrl", new TableInfo.Column("defaultImageUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("gifUrl", new TableInfo.Column("gifUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("identityType", new TableInfo.Column("identityType", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("owned", new TableInfo.Column("owned", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("svgaUrl", new TableInfo.Column("svgaUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleDesc", new TableInfo.Column("titleDesc", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleDescAr", new TableInfo.Column("titleDescAr", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleDescEn", new TableInfo.Column("titleDescEn", "TEXT", true, 0, null, 1));
    // titleId is position 2 of the key even though it is put into the map much later than
    // cacheUid. The position number, not the insertion order, decides the key order.
    _columnsUserTitle.put("titleId", new TableInfo.Column("titleId", "INTEGER", true, 2, null, 1));
    _columnsUserTitle.put("titleName", new TableInfo.Column("titleName", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleNameAr", new TableInfo.Column("titleNameAr", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleNameEn", new TableInfo.Column("titleNameEn", "TEXT", true, 0, null, 1));
    _columnsUserTitle.put("titleStatus", new TableInfo.Column("titleStatus", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("titleType", new TableInfo.Column("titleType", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("wearSeq", new TableInfo.Column("wearSeq", "INTEGER", true, 0, null, 1));
    _columnsUserTitle.put("wearing", new TableInfo.Column("wearing", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysUserTitle = new HashSet(0);
    final HashSet _indicesUserTitle = new HashSet(0);
    final TableInfo _infoUserTitle = new TableInfo("user_title", _columnsUserTitle, _foreignKeysUserTitle, _indicesUserTitle);
    final TableInfo _existingUserTitle = TableInfo.read(db, "user_title");
    if (!_infoUserTitle.equals(_existingUserTitle)) {
      return new RoomOpenHelper.ValidationResult(false, "user_title(com.dorranix.live.data.bean.title.UserTitleBean).\n"
              + " Expected:\n" + _infoUserTitle + "\n"
              + " Found:\n" + _existingUserTitle);
    }
    final HashMap<String, TableInfo.Column> _columnsUserTitleOwned = new HashMap<String, TableInfo.Column>(21);
    // Unlike user_title, cacheUid is inserted first here. HashMap equality ignores insertion
    // order, so only names, types, flags and key positions matter.
    _columnsUserTitleOwned.put("cacheUid", new TableInfo.Column("cacheUid", "INTEGER", true, 1, null, 1));
    _columnsUserTitleOwned.put("cacheOrder", new TableInfo.Column("cacheOrder", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("defaultImageUrl", new TableInfo.Column("defaultImageUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("gifUrl", new TableInfo.Column("gifUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("identityType", new TableInfo.Column("identityType", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("owned", new TableInfo.Column("owned", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("svgaUrl", new TableInfo.Column("svgaUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleDesc", new TableInfo.Column("titleDesc", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleDescAr", new TableInfo.Column("titleDescAr", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleDescEn", new TableInfo.Column("titleDescEn", "TEXT", true, 0, null, 1));
    // Same key positions as user_title: cacheUid 1 and titleId 2.
    _columnsUserTitleOwned.put("titleId", new TableInfo.Column("titleId", "INTEGER", true, 2, null, 1));
    _columnsUserTitleOwned.put("titleName", new TableInfo.Column("titleName", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleNameAr", new TableInfo.Column("titleNameAr", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleNameEn", new TableInfo.Column("titleNameEn", "TEXT", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleStatus", new TableInfo.Column("titleStatus", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("titleType", new TableInfo.Column("titleType", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("wearSeq", new TableInfo.Column("wearSeq", "INTEGER", true, 0, null, 1));
    _columnsUserTitleOwned.put("wearing", new TableInfo.Column("wearing", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysUserTitleOwned = new HashSet(0);
    final HashSet _indicesUserTitleOwned = new HashSet(0);
    final TableInfo _infoUserTitleOwned = new TableInfo("user_title_owned", _columnsUserTitleOwned, _foreignKeysUserTitleOwned, _indicesUserTitleOwned);
    final TableInfo _existingUserTitleOwned = TableInfo.read(db, "user_title_owned");
    if (!_infoUserTitleOwned.equals(_existingUserTitleOwned)) {
      return new RoomOpenHelper.ValidationResult(false, "user_title_owned(com.dorranix.live.data.local.db.title.UserTitleOwnedCacheBean).\n"
              + " Expected:\n" + _infoUserTitleOwned + "\n"
              + " Found:\n" + _existingUserTitleOwned);
    }
    // Capacity 28 matches the number of columns that follow.
    final HashMap<String, TableInfo.Column> _columnsLocalMusic = new HashMap<String, TableInfo.Column>(28);
    // localId is the only column with a non-zero key position, matching PRIMARY KEY(localId).
    _columnsLocalMusic.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
    // Text columns in this table are nullable (notNull false), in line with the missing NOT NULL
    // in the CREATE statement. Marking one true here without changing the table would fail
    // validation.
    _columnsLocalMusic.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("albumIndex", new TableInfo.Column("albumIndex", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("artistIdsJson", new TableInfo.Column("artistIdsJson", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("artistIndex", new TableInfo.Column("artistIndex", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("artistNamesJson", new TableInfo.Column("artistNamesJson", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("remoteUri", new TableInfo.Column("remoteUri", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("isInPlayerList", new TableInfo.Column("isInPlayerList", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("lyricUrl", new TableInfo.Column("lyricUrl", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("songAlbumCover", new TableInfo.Column("songAlbumCover", "TEXT", false, 0, null, 1));
    // id is not-null but has key position 0, so it is checked as an ordinary column rather than as
    // part of the key.
    _columnsLocalMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("musicAuthor", new TableInfo.Column("musicAuthor", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("musicAvatar", new TableInfo.Column("musicAvatar", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("musicName", new TableInfo.Column("musicName", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("musicSize", new TableInfo.Column("musicSize", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("musicUrl", new TableInfo.Column("musicUrl", "TEXT", false, 0, null, 1));
    _columnsLocalMusic.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, 1));
    _columnsLocalMusic.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysLocalMusic = new HashSet(0);
    final HashSet _indicesLocalMusic = new HashSet(0);
    final TableInfo _infoLocalMusic = new TableInfo("local_music", _columnsLocalMusic, _foreignKeysLocalMusic, _indicesLocalMusic);
    final TableInfo _existingLocalMusic = TableInfo.read(db, "local_music");
    if (!_infoLocalMusic.equals(_existingLocalMusic)) {
      return new RoomOpenHelper.ValidationResult(false, "local_music(com.dorranix.live.core.player.bean.LocalMusicInfoSeed).\n"
              + " Expected:\n" + _infoLocalMusic + "\n"
              + " Found:\n" + _existingLocalMusic);
    }
    // Capacity 3 matches the three gift_cache columns.
    final HashMap<String, TableInfo.Column> _columnsGiftCache = new HashMap<String, TableInfo.Column>(3);
    _columnsGiftCache.put("svgaName", new TableInfo.Column("svgaName", "TEXT", false, 0, null, 1));
    _columnsGiftCache.put("svgaUrl", new TableInfo.Column("svgaUrl", "TEXT", false, 0, null, 1));
    // uid, position 1, is the sole key column of gift_cache.
    _columnsGiftCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
    final HashSet _foreignKeysGiftCache = new HashSet(0);
    final HashSet _indicesGiftCache = new HashSet(0);
    final TableInfo _infoGiftCache = new TableInfo("gift_cache", _columnsGiftCache, _foreignKeysGiftCache, _indicesGiftCache);
    final TableInfo _existingGiftCache = TableInfo.read(db, "gift_cache");
    if (!_infoGiftCache.equals(_existingGiftCache)) {
      return new RoomOpenHelper.ValidationResult(false, "gift_cache(com.dorranix.live.core.gift.GiftDbInfoBanana).\n"
              + " Expected:\n" + _infoGiftCache + "\n"
              + " Found:\n" + _existingGiftCache);
    }
    // Only two columns; headdress_cache has no svgaUrl, unlike gift_cache.
    final HashMap<String, TableInfo.Column> _columnsHeaddressCache = new HashMap<String, TableInfo.Column>(2);
    _columnsHeaddressCache.put("svgaName", new TableInfo.Column("svgaName", "TEXT", false, 0, null, 1));
    // uid is again the sole key, one row per uid.
    _columnsHeaddressCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
    final HashSet _foreignKeysHeaddressCache = new HashSet(0);
    final HashSet _indicesHeaddressCache = new HashSet(0);
    final TableInfo _infoHeaddressCache = new TableInfo("headdress_cache", _columnsHeaddressCache, _foreignKeysHeaddressCache, _indicesHeaddressCache);
    final TableInfo _existingHeaddressCache = TableInfo.read(db, "headdress_cache");
    if (!_infoHeaddressCache.equals(_existingHeaddressCache)) {
      return new RoomOpenHelper.ValidationResult(false, "headdress_cache(com.dorranix.live.core.gift.HeaddressDbInfoLemon).\n"
              + " Expected:\n" + _infoHeaddressCache + "\n"
              + " Found:\n" + _existingHeaddressCache);
    }
    // Capacity 137 equals the column count of user_info, the widest table in the schema.
    final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(137);
    // uid is the only key column; each other entry in this map has position 0.
    _columnsUserInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
    _columnsUserInfo.put("erbanNo", new TableInfo.Column("erbanNo", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("colorName", new TableInfo.Column("colorName", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
    // hasGifRight is an INTEGER that accepts null (notNull false), unlike most integer columns in
    // this table, matching its CREATE definition without NOT NULL.
    _columnsUserInfo.put("hasGifRight", new TableInfo.Column("hasGifRight", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("birth", new TableInfo.Column("birth", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("birthStr", new TableInfo.Column("birthStr", "TEXT", false, 0, null, 1));
    // Column names are compared exactly as written, including spelling, so a name here must match
    // the CREATE statement character for character.
    _columnsUserInfo.put("signture", new TableInfo.Column("signture", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("userVoice", new TableInfo.Column("userVoice", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("voiceDura", new TableInfo.Column("voiceDura", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("followNum", new TableInfo.Column("followNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("fansNum", new TableInfo.Column("fansNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("fortune", new TableInfo.Column("fortune", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("defUser", new TableInfo.Column("defUser", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("userDesc", new TableInfo.Column("userDesc", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("experLevel", new TableInfo.Column("experLevel", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("charmLevel", new TableInfo.Column("charmLevel", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("isProxy", new TableInfo.Column("isProxy", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("isProxy2", new TableInfo.Column("isProxy2", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("carUrl", new TableInfo.Column("carUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("carName", new TableInfo.Column("carName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("headwearUrl", new TableInfo.Column("headwearUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("visitorData", new TableInfo.Column("visitorData", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("followData", new TableInfo.Column("followData", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("tol", new TableInfo.Column("tol", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("inRoomId", new TableInfo.Column("inRoomId", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("findNewUsers", new TableInfo.Column("findNewUsers", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("countryCodeUptStatus", new TableInfo.Column("countryCodeUptStatus", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("hasWx", new TableInfo.Column("hasWx", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("hasQq", new TableInfo.Column("hasQq", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("hasUpSeat", new TableInfo.Column("hasUpSeat", "INTEGER", true, 0, null, 1));
    // The single REAL column. Declaring it with an integer type here would change the compared
    // type and fail validation.
    _columnsUserInfo.put("goldNum", new TableInfo.Column("goldNum", "REAL", true, 0, null, 1));
    _columnsUserInfo.put("mcoinNum", new TableInfo.Column("mcoinNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("avatarStatus", new TableInfo.Column("avatarStatus", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("rankTag", new TableInfo.Column("rankTag", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("rankNum", new TableInfo.Column("rankNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("memberLevel", new TableInfo.Column("memberLevel", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("medalType", new TableInfo.Column("medalType", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("erbanNoLevel", new TableInfo.Column("erbanNoLevel", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("icPic", new TableInfo.Column("icPic", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("icFontColor", new TableInfo.Column("icFontColor", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("vggUrl", new TableInfo.Column("vggUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("headwearId", new TableInfo.Column("headwearId", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("footprintNum", new TableInfo.Column("footprintNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("unionIdentity", new TableInfo.Column("unionIdentity", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("cpVggUrl", new TableInfo.Column("cpVggUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("cpHeadwearUrl", new TableInfo.Column("cpHeadwearUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("cpLevel", new TableInfo.Column("cpLevel", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("medalImgStr", new TableInfo.Column("medalImgStr", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("showMedalImgStr", new TableInfo.Column("showMedalImgStr", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("roomOpenStatus", new TableInfo.Column("roomOpenStatus", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("talkStatus", new TableInfo.Column("talkStatus", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("followPower", new TableInfo.Column("followPower", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("roomPreventKick", new TableInfo.Column("roomPreventKick", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("preventNoTailing", new TableInfo.Column("preventNoTailing", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("preventRankGoProfileTag", new TableInfo.Column("preventRankGoProfileTag", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("ignoreLockMic", new TableInfo.Column("ignoreLockMic", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("cloakingPower", new TableInfo.Column("cloakingPower", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("signGiftPic", new TableInfo.Column("signGiftPic", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("signGiftName", new TableInfo.Column("signGiftName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("signGiftNum", new TableInfo.Column("signGiftNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("recommendUid", new TableInfo.Column("recommendUid", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("needShowEnter", new TableInfo.Column("needShowEnter", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("applyNum", new TableInfo.Column("applyNum", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("isFirstCharge", new TableInfo.Column("isFirstCharge", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("roomGuide", new TableInfo.Column("roomGuide", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("giftGuide", new TableInfo.Column("giftGuide", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("weekExperFlow", new TableInfo.Column("weekExperFlow", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("weekCharmFlow", new TableInfo.Column("weekCharmFlow", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("totalMedals", new TableInfo.Column("totalMedals", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("unionTag", new TableInfo.Column("unionTag", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("unionLevel", new TableInfo.Column("unionLevel", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("unionRole", new TableInfo.Column("unionRole", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("tagType", new TableInfo.Column("tagType", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("tagTxt", new TableInfo.Column("tagTxt", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("tagIconUrl", new TableInfo.Column("tagIconUrl", "TEXT", false, 0, null, 1));
    // is_mute and prevent_spy_tag use snake_case while their neighbours use camelCase. Lookups are
    // by exact name, so the mixed style must be kept as is.
    _columnsUserInfo.put("is_mute", new TableInfo.Column("is_mute", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("prevent_spy_tag", new TableInfo.Column("prevent_spy_tag", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("bdType", new TableInfo.Column("bdType", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("blackState", new TableInfo.Column("blackState", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("liveness", new TableInfo.Column("liveness", "INTEGER", true, 0, null, 1));
    _columnsUserInfo.put("shareCode", new TableInfo.Column("shareCode", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("canUpdateCountry", new TableInfo.Column("canUpdateCountry", "INTEGER", true, 0, null, 1));
    // From here to couple_rightHasGifRight, every couple_ column is nullable, so a row may have
    // the whole group empty.
    _columnsUserInfo.put("couple_cpExperience", new TableInfo.Column("couple_cpExperience", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_id", new TableInfo.Column("couple_id", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_remark", new TableInfo.Column("couple_remark", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftAvatar", new TableInfo.Column("couple_leftAvatar", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftErbanNo", new TableInfo.Column("couple_leftErbanNo", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftName", new TableInfo.Column("couple_leftName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftUid", new TableInfo.Column("couple_leftUid", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightAvatar", new TableInfo.Column("couple_rightAvatar", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightErbanNo", new TableInfo.Column("couple_rightErbanNo", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightName", new TableInfo.Column("couple_rightName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightUid", new TableInfo.Column("couple_rightUid", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_level", new TableInfo.Column("couple_level", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_dateDiff", new TableInfo.Column("couple_dateDiff", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_diffExperience", new TableInfo.Column("couple_diffExperience", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_countDownDesc", new TableInfo.Column("couple_countDownDesc", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_coupleLiftTime", new TableInfo.Column("couple_coupleLiftTime", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightVggUrl", new TableInfo.Column("couple_rightVggUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftVggUrl", new TableInfo.Column("couple_leftVggUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftHeadwearId", new TableInfo.Column("couple_leftHeadwearId", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightHeadwearId", new TableInfo.Column("couple_rightHeadwearId", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightHeadwearUrl", new TableInfo.Column("couple_rightHeadwearUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftHeadwearUrl", new TableInfo.Column("couple_leftHeadwearUrl", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightHeadwearName", new TableInfo.Column("couple_rightHeadwearName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftHeadwearName", new TableInfo.Column("couple_leftHeadwearName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftMemberLevel", new TableInfo.Column("couple_leftMemberLevel", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightMemberLevel", new TableInfo.Column("couple_rightMemberLevel", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_leftHasGifRight", new TableInfo.Column("couple_leftHasGifRight", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("couple_rightHasGifRight", new TableInfo.Column("couple_rightHasGifRight", "INTEGER", false, 0, null, 1));
    // Every union_ column is nullable as well, matching its CREATE definition.
    _columnsUserInfo.put("union_id", new TableInfo.Column("union_id", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_unionErbanNo", new TableInfo.Column("union_unionErbanNo", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_unionName", new TableInfo.Column("union_unionName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("union_unionNum", new TableInfo.Column("union_unionNum", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_unionStatus", new TableInfo.Column("union_unionStatus", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_unionImage", new TableInfo.Column("union_unionImage", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("union_createTime", new TableInfo.Column("union_createTime", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_createOperator", new TableInfo.Column("union_createOperator", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_updateTime", new TableInfo.Column("union_updateTime", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_updateOperator", new TableInfo.Column("union_updateOperator", "INTEGER", false, 0, null, 1));
    _columnsUserInfo.put("union_createName", new TableInfo.Column("union_createName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("union_updateName", new TableInfo.Column("union_updateName", "TEXT", false, 0, null, 1));
    _columnsUserInfo.put("union_countryCode", new TableInfo.Column("union_countryCode", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysUserInfo = new HashSet(0);
    final HashSet _indicesUserInfo = new HashSet(0);
    final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
    final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
    if (!_infoUserInfo.equals(_existingUserInfo)) {
      return new RoomOpenHelper.ValidationResult(false, "user_info(com.dorranix.live.core.user.bean.UserInfoSeed).\n"
              + " Expected:\n" + _infoUserInfo + "\n"
              + " Found:\n" + _existingUserInfo);
    }
    // Capacity 4 matches the four user_photo columns.
    final HashMap<String, TableInfo.Column> _columnsUserPhoto = new HashMap<String, TableInfo.Column>(4);
    // pid is put in first but holds key position 2, with ownerUid at 1. This matches PRIMARY
    // KEY(`ownerUid`, `pid`) regardless of map order.
    _columnsUserPhoto.put("pid", new TableInfo.Column("pid", "INTEGER", true, 2, null, 1));
    _columnsUserPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
    _columnsUserPhoto.put("ownerUid", new TableInfo.Column("ownerUid", "INTEGER", true, 1, null, 1));
    // cacheOrder has position 0, so it is not part of the user_photo key.
    _columnsUserPhoto.put("cacheOrder", new TableInfo.Column("cacheOrder", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysUserPhoto = new HashSet(0);
    final HashSet _indicesUserPhoto = new HashSet(0);
    final TableInfo _infoUserPhoto = new TableInfo("user_photo", _columnsUserPhoto, _foreignKeysUserPhoto, _indicesUserPhoto);
    final TableInfo _existingUserPhoto = TableInfo.read(db, "user_photo");
    if (!_infoUserPhoto.equals(_existingUserPhoto)) {
      return new RoomOpenHelper.ValidationResult(false, "user_photo(com.dorranix.live.core.user.bean.UserPhotoSeed).\n"
              + " Expected:\n" + _infoUserPhoto + "\n"
              + " Found:\n" + _existingUserPhoto);
    }
    // Capacity 27 equals the number of room_user_cp_info columns.
    final HashMap<String, TableInfo.Column> _columnsRoomUserCpInfo = new HashMap<String, TableInfo.Column>(27);
    _columnsRoomUserCpInfo.put("ownerUid", new TableInfo.Column("ownerUid", "INTEGER", true, 1, null, 1));
    // cacheOrder is key position 2 here, whereas in user_title and user_photo the same column name
    // is outside the key.
    _columnsRoomUserCpInfo.put("cacheOrder", new TableInfo.Column("cacheOrder", "INTEGER", true, 2, null, 1));
    // id is nullable TEXT in this table, unlike the NOT NULL INTEGER id in local_music. Each table
    // is checked on its own.
    _columnsRoomUserCpInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftUid", new TableInfo.Column("leftUid", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftNick", new TableInfo.Column("leftNick", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftAvatar", new TableInfo.Column("leftAvatar", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftHasGifRight", new TableInfo.Column("leftHasGifRight", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftGender", new TableInfo.Column("leftGender", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftMemberLevel", new TableInfo.Column("leftMemberLevel", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftErbanNo", new TableInfo.Column("leftErbanNo", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("leftColorName", new TableInfo.Column("leftColorName", "INTEGER", false, 0, null, 1));
    // The uid columns of both partners are stored as TEXT here.
    _columnsRoomUserCpInfo.put("rightUid", new TableInfo.Column("rightUid", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightNick", new TableInfo.Column("rightNick", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightAvatar", new TableInfo.Column("rightAvatar", "TEXT", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightHasGifRight", new TableInfo.Column("rightHasGifRight", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightGender", new TableInfo.Column("rightGender", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightMemberLevel", new TableInfo.Column("rightMemberLevel", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightErbanNo", new TableInfo.Column("rightErbanNo", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("rightColorName", new TableInfo.Column("rightColorName", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("cpExperience", new TableInfo.Column("cpExperience", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("createTimeMs", new TableInfo.Column("createTimeMs", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("dateDiff", new TableInfo.Column("dateDiff", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("hasNextLevel", new TableInfo.Column("hasNextLevel", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("nextLevel", new TableInfo.Column("nextLevel", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("nextLevelExperience", new TableInfo.Column("nextLevelExperience", "INTEGER", false, 0, null, 1));
    _columnsRoomUserCpInfo.put("diffExperience", new TableInfo.Column("diffExperience", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysRoomUserCpInfo = new HashSet(0);
    final HashSet _indicesRoomUserCpInfo = new HashSet(0);
    final TableInfo _infoRoomUserCpInfo = new TableInfo("room_user_cp_info", _columnsRoomUserCpInfo, _foreignKeysRoomUserCpInfo, _indicesRoomUserCpInfo);
    final TableInfo _existingRoomUserCpInfo = TableInfo.read(db, "room_user_cp_info");
    if (!_infoRoomUserCpInfo.equals(_existingRoomUserCpInfo)) {
      return new RoomOpenHelper.ValidationResult(false, "room_user_cp_info(com.dorranix.live.core.user.bean.RoomUserCpInfo).\n"
              + " Expected:\n" + _infoRoomUserCpInfo + "\n"
              + " Found:\n" + _existingRoomUserCpInfo);
    }
    // Capacity 3 matches the three user_title_id columns.
    final HashMap<String, TableInfo.Column> _columnsUserTitleId = new HashMap<String, TableInfo.Column>(3);
    _columnsUserTitleId.put("ownerUid", new TableInfo.Column("ownerUid", "INTEGER", true, 1, null, 1));
    _columnsUserTitleId.put("cacheOrder", new TableInfo.Column("cacheOrder", "INTEGER", true, 2, null, 1));
    // titleId is a not-null TEXT column in this table, unlike the INTEGER titleId in the title
    // tables. Unifying the types would require changing both the table and this entry.
    _columnsUserTitleId.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 0, null, 1));
    final HashSet _foreignKeysUserTitleId = new HashSet(0);
    final HashSet _indicesUserTitleId = new HashSet(0);
    final TableInfo _infoUserTitleId = new TableInfo("user_title_id", _columnsUserTitleId, _foreignKeysUserTitleId, _indicesUserTitleId);
    final TableInfo _existingUserTitleId = TableInfo.read(db, "user_title_id");
    if (!_infoUserTitleId.equals(_existingUserTitleId)) {
      return new RoomOpenHelper.ValidationResult(false, "user_title_id(com.dorranix.live.data.local.db.user.UserTitleIdCacheEntity).\n"
              + " Expected:\n" + _infoUserTitleId + "\n"
              + " Found:\n" + _existingUserTitleId);
    }
    // Capacity 14 matches the purchase_cache column count.
    final HashMap<String, TableInfo.Column> _columnsPurchaseCache = new HashMap<String, TableInfo.Column>(14);
    // purchaseToken, position 1, is the sole key column and is declared not-null, so every stored
    // purchase needs a token.
    _columnsPurchaseCache.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, 1));
    _columnsPurchaseCache.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
    _columnsPurchaseCache.put("googleOrderId", new TableInfo.Column("googleOrderId", "TEXT", true, 0, null, 1));
    _columnsPurchaseCache.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
    _columnsPurchaseCache.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("purchaseJson", new TableInfo.Column("purchaseJson", "TEXT", true, 0, null, 1));
    _columnsPurchaseCache.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("lastRetryTime", new TableInfo.Column("lastRetryTime", "INTEGER", true, 0, null, 1));
    // errorMessage is the only column with notNull false in this table.
    _columnsPurchaseCache.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
    _columnsPurchaseCache.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
    _columnsPurchaseCache.put("appUid", new TableInfo.Column("appUid", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysPurchaseCache = new HashSet(0);
    final HashSet _indicesPurchaseCache = new HashSet(0);
    final TableInfo _infoPurchaseCache = new TableInfo("purchase_cache", _columnsPurchaseCache, _foreignKeysPurchaseCache, _indicesPurchaseCache);
    final TableInfo _existingPurchaseCache = TableInfo.read(db, "purchase_cache");
    if (!_infoPurchaseCache.equals(_existingPurchaseCache)) {
      return new RoomOpenHelper.ValidationResult(false, "purchase_cache(com.dorranix.live.library.ui.me.wallet.model.PurchaseEntity).\n"
              + " Expected:\n" + _infoPurchaseCache + "\n"
              + " Found:\n" + _existingPurchaseCache);
    }
    // Reached only when all eleven tables match their expected descriptions. A valid result
    // carries no message, so the null is expected here.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
