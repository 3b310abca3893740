package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorranix.live.core.gift.HeaddressDbInfo;

/**
 * Room DAO of the headdress_cache table (AppDataBase.getSecondDao), in the form Room generates it:
 * the database, the entity insert and the statement that empties the table. HeaddressCacheRepository
 * runs the queries through these.
 */
public final class HeaddressCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<HeaddressDbInfo> inserter;
    public final SharedSQLiteStatement cacheDelete;

    public HeaddressCacheDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertionAdapter<HeaddressDbInfo>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `headdress_cache` (`svgaName`,`uid`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, HeaddressDbInfo entity) {
                if (entity.getSvgaName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSvgaName());
                }
                statement.bindLong(2, entity.getUid());
            }
        };
        this.cacheDelete = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM headdress_cache";
            }
        };
    }
}
