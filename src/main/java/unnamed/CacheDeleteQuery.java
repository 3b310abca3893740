/*
 * Supplies Room with one fixed SQL statement per instance, chosen by the queryType given at
 * construction, so a single class serves clear and update statements for several cache tables.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CacheDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public CacheDeleteQuery(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Types 0 to 9 pick the listed statements, and any other value, negative ones included,
        // falls through to the user_title delete. Callers bind each ? in order, so type 4 takes
        // the isInPlayerList value first and localId second.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM gift_cache";
            case 1:
                return "DELETE FROM headdress_cache";
            case 2:
                return "DELETE FROM home_index_cache WHERE cache_key = ?";
            case 3:
                return "DELETE FROM home_index_cache";
            case 4:
                return "UPDATE local_music SET isInPlayerList = ? WHERE localId = ?";
            case 5:
                return "DELETE FROM local_music";
            case 6:
                return "DELETE FROM user_photo WHERE ownerUid = ?";
            case 7:
                return "DELETE FROM room_user_cp_info WHERE ownerUid = ?";
            case 8:
                return "DELETE FROM user_title_id WHERE ownerUid = ?";
            case 9:
                return "DELETE FROM user_title_owned WHERE cacheUid = ?";
            default:
                return "DELETE FROM user_title WHERE cacheUid = ?";
        }
    }
}
