/*
 * Declares the app's Room database at schema version 11, with eight entity tables and six DAOs.
 * initInstance must run before anything reads instance, which stays null until then; afterwards
 * every caller shares the one built database. Queries may run on the main thread, and invalidation
 * is shared with other instances opening the same file.
 */
package com.dorranix.live.data.local.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorranix.live.library.ApplicationApp
import unnamed.AddPreventRankTagMigration
import unnamed.DatabaseHolder
import unnamed.LocaleUtils2
import unnamed.HeaddressCacheDao
import unnamed.ResourceCoordinator
import unnamed.SharedStateHolder
import unnamed.CherryHost
import unnamed.HomeIndexCacheEntity
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.core.gift.GiftDbInfo
import com.dorranix.live.core.gift.HeaddressDbInfo
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.core.user.bean.RoomUserCpInfo
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.core.user.bean.UserPhotoSeed
import unnamed.UserTitleModule

@Database(
    entities = [
        HomeIndexCacheEntity::class,
        UserTitleBean::class,
        LocalMusicInfoSeed::class,
        GiftDbInfo::class,
        HeaddressDbInfo::class,
        UserInfoSeed::class,
        UserPhotoSeed::class,
        RoomUserCpInfo::class
    ], exportSchema = false, version = 11
)
abstract class AppDataBase : RoomDatabase() {

    companion object {
        /**
         * Volatile so the unlocked first check sees a value fully published by another thread.
         */
        @Volatile
        @JvmField
        var instance: AppDataBase? = null
        /**
         * Upgrades a version-10 file to 11 in place; a start version with no migration path is
         * dropped and rebuilt empty by the destructive fallback.
         */
        private val MIGRATION_10_11 = AddPreventRankTagMigration(10, 11)

        // Builds the shared database once; double-checked under the companion's lock.
        @JvmStatic
        fun initInstance(app: ApplicationApp) {
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    app.applicationContext,
                    AppDataBase::class.java,
                    "app_data.db"
                )
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_10_11)
                    .fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .build().also {
                        // Assigned inside the lock, so a thread waiting there sees the non-null
                        // instance and skips a second build.
                        instance = it
                    }
            }

        }

    }

    abstract fun getFirstDao(): DatabaseHolder
    abstract fun getSecondDao(): HeaddressCacheDao
    abstract fun getThirdDao(): ResourceCoordinator
    abstract fun getFourthDao(): SharedStateHolder
    abstract fun getFifthDao(): CherryHost
    abstract fun getSixthDao(): UserTitleModule

}
