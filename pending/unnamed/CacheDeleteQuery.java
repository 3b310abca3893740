package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The delete and update statements of AppDataBase's DAOs, in the form Room generates them; kind
 * names the statement. Arguments are bound by the DAO on the acquired statement.
 */
public final class CacheDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public CacheDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM gift_cache";
            case 2:
                return "DELETE FROM home_index_cache WHERE cache_key = ?";
            case 3:
                return "DELETE FROM home_index_cache";
            case 4:
                return "UPDATE local_music SET isInPlayerList = ? WHERE id = ?";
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
            case 10:
                return "DELETE FROM user_title WHERE cacheUid = ?";
            default:
                throw new IllegalStateException("no statement of kind " + kind);
        }
    }
}
