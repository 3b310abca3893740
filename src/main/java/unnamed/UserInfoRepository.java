/*
 * Stores and loads user info through the fifth DAO of the shared Room database, running each save
 * and each load in its own transaction. Each update method sets one field on the given
 * UserInfoSeed and then saves the whole seed through saveUserInfo. Exceptions from saving and
 * loading are printed and swallowed, so a failed save ends quietly and a failed load returns null.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.data.local.db.AppDataBase_Impl;

public class UserInfoRepository extends BaseRepository implements UserInfoDataSource {
   public final CherryHost dao;

   /**
    * Requires AppDataBase.instance and its fifthDao to be set; otherwise construction ends with
    * the init message exception.
    */
   public UserInfoRepository() {
      AppDataBase dataBase = AppDataBase.instance;
      if (dataBase != null) {
         CherryHost userInfoDao = dataBase.getFifthDao();
         if (userInfoDao != null) {
            this.dao = userInfoDao;
            return;
         }
      }

      // Reached when either check fails; the throw after it means no instance is ever built
      // without a dao.
      RongLogWriter.throwIllegalState("AppDataBase.init(context) must be called before use.");
      throw null;
   }

   @Override
   public final void saveUserInfo(UserInfoSeed seed) {
      if (seed == null) {
         return;
      }
      try {
         CherryHost userInfoDao = this.dao;
         RoomDatabase database = (AppDataBase_Impl) userInfoDao.database;
         // The steps are begin, mark successful, then end in finally. If the save throws,
         // setTransactionSuccessful is skipped and endTransaction rolls the write back before the
         // catch prints the error.
         database.beginTransaction();
         try {
            CherryHost.saveUserInfo(userInfoDao, seed);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A null seed is ignored rather than saved.
    */
   public final void updateWxBinding(UserInfoSeed seed, boolean hasWx) {
      if (seed != null) {
         seed.setHasWx(hasWx);
         this.saveUserInfo(seed);
      }
   }

   @Override
   public final void updateUserInfo(UserInfoSeed seed, String phone) {
      if (seed != null) {
         seed.setPhone(phone);
         this.saveUserInfo(seed);
      }
   }

   public final void updateQqBinding(UserInfoSeed seed, boolean hasQq) {
      if (seed != null) {
         seed.setHasQq(hasQq);
         this.saveUserInfo(seed);
      }
   }

   @Override
   public final UserInfoSeed getUserInfo(long uid) {
      try {
         CherryHost userInfoDao = this.dao;
         RoomDatabase database = (AppDataBase_Impl) userInfoDao.database;
         database.beginTransaction();
         UserInfoSeed seed;
         try {
            // The read uses the same begin, mark successful and end steps as the save; on any
            // exception the method returns null.
            seed = CherryHost.loadUserInfo(uid, userInfoDao);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return seed;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
