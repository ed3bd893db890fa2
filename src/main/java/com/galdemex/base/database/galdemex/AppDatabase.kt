/*
 * Defines the app's single Room database: each abstract accessor hands out one DAO, store or query
 * class, and the companion object builds and caches one shared instance per process. getDatabase
 * returns the cached instance when there is one. Otherwise, under a class-wide lock, it configures
 * the builder with the stepwise migrations, a downgrade policy and an on-open callback. It then
 * publishes the instance and asks Database to create its tables. All accessors should be reached
 * through the instance getDatabase returns, so that every DAO works against the same open
 * database.
 */
package com.galdemex.base.database.galdemex

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import bookdetails.cache.BookDetailsCacheDao
import bookshelf3.BookShelfActionStore
import app.consumable2.CachedUrlDao
import com.galdemex.base.database.migrations.CommentMigrations
import com.galdemex.base.database.migrations.*
import com.galdemex.base.database.migrations.EmotionMigrations
import com.galdemex.base.database.migrations.FollowersMigrations
import com.galdemex.base.database.migrations.ReviewMigrations
import com.galdemex.base.database.migrations.UserFollowingsMigrations
import comments.CommentPageKeysDao
import comments.CommentRepository
import app.consumable2.VelleNexDao
import app.consumable2.ActiveConsumableDao
import app.ixbelia.IxbeLiaDao
import app.consumable2.BookshelfQueryProvider
import app.consumable2.ConsumableDao
import app.consumable2.ConsumableDatabaseDao
import app.consumable2.ConsumableFlowDao
import app.consumable2.ConsumableListDao
import app.consumable2.ConsumableResourceDao
import app.consumable2.ConsumableStatusDao
import app.consumable2.ConsumableStatusDeltaSyncDao
import app.consumable2.DeviceDao
import app.consumable2.DownloadMetadataDao
import data.emotions.EmotionDao
import app.consumable2.ListStatusDao
import app.offline.OfflineBookQuery
import zenmera.DrareTraDao
import app.follower.FollowerDao
import user.following.UserFollowingDao
import app.follower.FollowerPageKeyDao
import app.consumable2.LanguageTagsDao
import app.paging.PagingKeysCounter
import user.following.UserFollowingPageKeysDao
import app.consumable2.PlaybackMetadataDao
import app.reviews.ReviewDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun bookDetailsCacheDao(): BookDetailsCacheDao
    abstract fun bookShelfActionStore(): BookShelfActionStore
    abstract fun bookshelfQueryProvider(): BookshelfQueryProvider

    abstract fun velleNexDao(): VelleNexDao

    abstract fun cachedUrlDao(): CachedUrlDao

    abstract fun consumableDatabaseDao(): ConsumableDatabaseDao

    abstract fun commentRepository(): CommentRepository

    abstract fun commentPageKeysDao(): CommentPageKeysDao

    abstract fun listStatusDao(): ListStatusDao

    abstract fun consumableStatusDao(): ConsumableStatusDao

    abstract fun ixbeLiaDao(): IxbeLiaDao

    abstract fun consumableDao(): ConsumableDao

    abstract fun deviceDao(): DeviceDao

    abstract fun consumableResourceDao(): ConsumableResourceDao

    abstract fun consumableStatusDeltaSyncDao(): ConsumableStatusDeltaSyncDao

    abstract fun downloadMetadataDao(): DownloadMetadataDao

    abstract fun emotionDao(): EmotionDao

    abstract fun followerDao(): FollowerDao

    abstract fun followerPageKeyDao(): FollowerPageKeyDao

    abstract fun languageTagsDao(): LanguageTagsDao

    abstract fun consumableListDao(): ConsumableListDao

    abstract fun consumableFlowDao(): ConsumableFlowDao

    abstract fun offlineBookQuery(): OfflineBookQuery

    abstract fun playbackMetadataDao(): PlaybackMetadataDao

    abstract fun activeConsumableDao(): ActiveConsumableDao

    abstract fun drareTraDao(): DrareTraDao

    abstract fun reviewDao(): ReviewDao

    abstract fun userFollowingDao(): UserFollowingDao

    abstract fun userFollowingPageKeysDao(): UserFollowingPageKeysDao

    abstract fun pagingKeysCounter(): PagingKeysCounter

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses double-checked locking: the common case reads the field once and returns without
         * locking, and only the first callers race into the synchronized block.
         * fallbackToDestructiveMigrationOnDowngrade means a file whose stored version is higher
         * than the current schema is wiped and recreated instead of failing to open. An upgrade
         * with a missing step still fails.
         */
        fun getDatabase(context: Context): AppDatabase {

            // Reading the volatile field into a local means the null check and the returned value
            // come from the same read.
            val tmpInstance = INSTANCE

            if (tmpInstance != null) {
                return tmpInstance
            }

            // Locking on the class object serializes builders; the second check on the next line
            // catches a thread that waited here while another thread built and published INSTANCE.
            synchronized(AppDatabase::class) {
                // This returns straight out of getDatabase from inside the lock, because let is
                // inline and so the return is non-local.
                INSTANCE?.let { return it }
                // The application context is used so the static instance never holds on to an
                // Activity. Room looks migrations up by start and end version, so the chain must
                // stay unbroken from 11 up to the current schema version. A store older than 11
                // has no path here, and each new schema version needs one more entry appended.
                // Changing the file name "galdemex.db" would open a new, empty file and leave the
                // existing data unread.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "galdemex.db"
                )
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .addMigrations(migration11To12)
                    .addMigrations(migration12To13)
                    .addMigrations(migration13To14)
                    .addMigrations(migration14To15)
                    .addMigrations(migration15To16)
                    .addMigrations(migration16To17)
                    .addMigrations(migration17To18)
                    .addMigrations(migration18To19)
                    .addMigrations(migration19To20)
                    .addMigrations(migration20To21)
                    .addMigrations(migration21To22)
                    .addMigrations(migration22To23)
                    .addMigrations(migration23To24)
                    .addMigrations(migration24To25)
                    .addMigrations(migration25To26)
                    .addMigrations(migration26To27)
                    .addMigrations(migration27To28)
                    .addMigrations(migration28To29)
                    .addMigrations(migration29To30)
                    .addMigrations(migration30To31)
                    .addMigrations(ReviewMigrations.getMigration31To32())
                    .addMigrations(EmotionMigrations.getMigration32To33())
                    .addMigrations(migration33To34)
                    .addMigrations(ReviewMigrations.getMigration34To35())
                    .addMigrations(ReviewMigrations.getMigration35To36())
                    .addMigrations(CommentMigrations.getMigration36To37())
                    .addMigrations(CommentMigrations.getMigration37To38())
                    .addMigrations(migration38To39)
                    .addMigrations(migration39To40)
                    .addMigrations(migration40To41)
                    .addMigrations(migration41To42)
                    .addMigrations(UserFollowingsMigrations.getMigration42To43())
                    .addMigrations(UserFollowingsMigrations.getMigration43To44())
                    .addMigrations(ReviewMigrations.getMigration44To45())
                    .addMigrations(UserFollowingsMigrations.getMigration45To46())
                    .addMigrations(migration46To47)
                    .addMigrations(FollowersMigrations.getMigration47To48())
                    .addMigrations(migration48To49)
                    .addMigrations(migration49To50)
                    .addMigrations(migration50To51)
                    .addMigrations(ReviewMigrations.getMigration51To52())
                    .addMigrations(migration52To53)
                    .addMigrations(migration53To54)
                    .addMigrations(migration54To55)
                    .addMigrations(migration55To56)
                    .addMigrations(migration56To57)
                    .addMigrations(migration57To58)
                    .addMigrations(migration58To59)
                    .addMigrations(migration59To60)
                    .addMigrations(migration60To61)
                    .addMigrations(migration61To62)
                    .addMigrations(migration62To63)
                    .addMigrations(migration63To64)
                    .addMigrations(migration64To65)
                    .addMigrations(migration65To66)
                    .addMigrations(migration66To67)
                    .addMigrations(migration67To68)
                    .addMigrations(migration68To69)
                    .addMigrations(migration69To70)
                    .addMigrations(migration70To71)
                    .addMigrations(migration71To72)
                    .addMigrations(migration72To73)
                    .addMigrations(migration73To74)
                    .addMigrations(migration74To75)
                    .addMigrations(migration75To76)
                    .addMigrations(migration76To77)
                    .addMigrations(migration77To78)
                    .addMigrations(migration78To79)
                    .addMigrations(migration79To80)
                    .addMigrations(migration80To81)
                    .addMigrations(migration81To82)
                    .addMigrations(migration82To83)
                    .addMigrations(migration83To84)
                    .addMigrations(migration84To85)
                    .addMigrations(migration85To86)
                    .addMigrations(migration86To87)
                    .addMigrations(migration87To88)
                    .addMigrations(migration88To89)
                    .addMigrations(migration89To90)
                    .addMigrations(migration90To91)
                    .addMigrations(migration91To92)
                    .addMigrations(migration92To93)
                    .addMigrations(migration93To94)
                    // The consumable status DAOs read the table as ListConsumableStatus; the schema
                    // creates it as list_consumable_status.
                    .addCallback(object : RoomDatabase.Callback() {
                        // Runs each time the database is opened, which in Room happens on first
                        // real access rather than in build(); IF NOT EXISTS keeps the statement
                        // harmless on every open after the first.
                        override fun onOpen(db: SupportSQLiteDatabase) {
                            db.execSQL("CREATE VIEW IF NOT EXISTS ListConsumableStatus AS SELECT * FROM list_consumable_status")
                        }
                    })
                    .build()
                // INSTANCE is set before createTables runs, so other threads can take the fast
                // path and use the database while createTables is still running. If createTables
                // throws, the instance stays cached and later calls return it without calling
                // createTables again.
                INSTANCE = instance
                // Database.getInstance receives the caller's context rather than
                // applicationContext. The call is reached only on the path that built and
                // published the instance, so it runs at most once per process.
                Database.getInstance(context).createTables()

                return instance
            }
        }
    }
}
