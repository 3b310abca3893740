package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddPreventRankTagMigration extends Migration {
   public AddPreventRankTagMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   /**
    * Added as NOT NULL with DEFAULT 0, so existing user_info rows get 0 and the ALTER succeeds on
    * a populated table.
    */
   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE user_info ADD COLUMN preventRankGoProfileTag INTEGER NOT NULL DEFAULT 0");
   }
}
