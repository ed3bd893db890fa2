package com.galdemex.base.database.galdemex

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import bookdetails.cache.BookDetailsCacheDao
import bookshelf3.BookShelfActionStore
import app.consumable2.CachedUrlDao
import com.galdemex.base.database.migrations.CommentMigrations
import com.galdemex.base.database.migrations.DatabaseMigrations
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

/**
 * Room database for the app; Room generates the implementation of this class and of every abstract
 * getter below.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each getter returns the DAO that Room generates for the declared type; adding a DAO here
     * only takes effect once its entities are registered with the database.
     */
    abstract fun bookDetailsCacheDao(): BookDetailsCacheDao?
    abstract fun bookShelfActionStore(): BookShelfActionStore?
    abstract fun bookshelfQueryProvider(): BookshelfQueryProvider?

    abstract fun velleNexDao(): VelleNexDao?

    abstract fun cachedUrlDao(): CachedUrlDao?

    abstract fun consumableDatabaseDao(): ConsumableDatabaseDao?

    abstract fun commentRepository(): CommentRepository?

    abstract fun commentPageKeysDao(): CommentPageKeysDao?

    abstract fun listStatusDao(): ListStatusDao?

    abstract fun consumableStatusDao(): ConsumableStatusDao?

    abstract fun ixbeLiaDao(): IxbeLiaDao?

    abstract fun consumableDao(): ConsumableDao?

    abstract fun deviceDao(): DeviceDao?

    abstract fun consumableResourceDao(): ConsumableResourceDao?

    abstract fun consumableStatusDeltaSyncDao(): ConsumableStatusDeltaSyncDao?

    abstract fun downloadMetadataDao(): DownloadMetadataDao?

    abstract fun emotionDao(): EmotionDao?

    abstract fun followerDao(): FollowerDao?

    abstract fun followerPageKeyDao(): FollowerPageKeyDao?

    abstract fun languageTagsDao(): LanguageTagsDao?

    abstract fun consumableListDao(): ConsumableListDao?

    abstract fun consumableFlowDao(): ConsumableFlowDao?

    abstract fun offlineBookQuery(): OfflineBookQuery?

    abstract fun playbackMetadataDao(): PlaybackMetadataDao?

    abstract fun activeConsumableDao(): ActiveConsumableDao?

    abstract fun drareTraDao(): DrareTraDao?

    abstract fun reviewDao(): ReviewDao?

    abstract fun userFollowingDao(): UserFollowingDao?

    abstract fun userFollowingPageKeysDao(): UserFollowingPageKeysDao?

    abstract fun pagingKeysCounter(): PagingKeysCounter?

    companion object {
        // Process-wide instance; it stays null until the first getDatabase call finishes building.
        private var INSTANCE: AppDatabase? = null

        // Returns the shared database, building it on the first call and reusing it afterwards.
        fun getDatabase(context: Context): AppDatabase {

            // Reads the field once into a local so the null check and the return use the same
            // value.
            val tmpInstance = INSTANCE

            // Fast path that skips the lock once the database has been built.
            if (tmpInstance != null) {
                return tmpInstance
            }

            // Builds under the class lock so concurrent first callers are serialised.
            synchronized(AppDatabase::class) {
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
                    .f()
                    .addMigrations(DatabaseMigrations.getMigration11To12())
                    .addMigrations(DatabaseMigrations.getMigration12To13())
                    .addMigrations(DatabaseMigrations.getMigration13To14())
                    .addMigrations(DatabaseMigrations.getMigration14To15())
                    .addMigrations(DatabaseMigrations.getMigration15To16())
                    .addMigrations(DatabaseMigrations.getMigration16To17())
                    .addMigrations(DatabaseMigrations.getMigration17To18())
                    .addMigrations(DatabaseMigrations.getMigration18To19())
                    .addMigrations(DatabaseMigrations.getMigration19To20())
                    .addMigrations(DatabaseMigrations.getMigration20To21())
                    .addMigrations(DatabaseMigrations.getMigration21To22())
                    .addMigrations(DatabaseMigrations.getMigration22To23())
                    .addMigrations(DatabaseMigrations.getMigration23To24())
                    .addMigrations(DatabaseMigrations.getMigration24To25())
                    .addMigrations(DatabaseMigrations.getMigration25To26())
                    .addMigrations(DatabaseMigrations.getMigration26To27())
                    .addMigrations(DatabaseMigrations.getMigration27To28())
                    .addMigrations(DatabaseMigrations.getMigration28To29())
                    .addMigrations(DatabaseMigrations.getMigration29To30())
                    .addMigrations(DatabaseMigrations.getMigration30To31())
                    .addMigrations(ReviewMigrations.getMigration31To32())
                    .addMigrations(EmotionMigrations.getMigration32To33())
                    .addMigrations(DatabaseMigrations.getMigration33To34())
                    .addMigrations(ReviewMigrations.getMigration34To35())
                    .addMigrations(ReviewMigrations.getMigration35To36())
                    .addMigrations(CommentMigrations.getMigration36To37())
                    .addMigrations(CommentMigrations.getMigration37To38())
                    .addMigrations(DatabaseMigrations.getMigration38To39())
                    .addMigrations(DatabaseMigrations.getMigration39To40())
                    .addMigrations(DatabaseMigrations.getMigration40To41())
                    .addMigrations(DatabaseMigrations.getMigration41To42())
                    .addMigrations(UserFollowingsMigrations.getMigration42To43())
                    .addMigrations(UserFollowingsMigrations.getMigration43To44())
                    .addMigrations(ReviewMigrations.getMigration44To45())
                    .addMigrations(UserFollowingsMigrations.getMigration45To46())
                    .addMigrations(DatabaseMigrations.getMigration46To47())
                    .addMigrations(FollowersMigrations.getMigration47To48())
                    .addMigrations(DatabaseMigrations.getMigration48To49())
                    .addMigrations(DatabaseMigrations.getMigration49To50())
                    .addMigrations(DatabaseMigrations.getMigration50To51())
                    .addMigrations(ReviewMigrations.getMigration51To52())
                    .addMigrations(DatabaseMigrations.getMigration52To53())
                    .addMigrations(DatabaseMigrations.getMigration53To54())
                    .addMigrations(DatabaseMigrations.getMigration54To55())
                    .addMigrations(DatabaseMigrations.getMigration55To56())
                    .addMigrations(DatabaseMigrations.getMigration56To57())
                    .addMigrations(DatabaseMigrations.getMigration57To58())
                    .addMigrations(DatabaseMigrations.getMigration58To59())
                    .addMigrations(DatabaseMigrations.getMigration59To60())
                    .addMigrations(DatabaseMigrations.getMigration60To61())
                    .addMigrations(DatabaseMigrations.getMigration61To62())
                    .addMigrations(DatabaseMigrations.getMigration62To63())
                    .addMigrations(DatabaseMigrations.getMigration63To64())
                    .addMigrations(DatabaseMigrations.getMigration64To65())
                    .addMigrations(DatabaseMigrations.getMigration65To66())
                    .addMigrations(DatabaseMigrations.getMigration66To67())
                    .addMigrations(DatabaseMigrations.getMigration67To68())
                    .addMigrations(DatabaseMigrations.getMigration68To69())
                    .addMigrations(DatabaseMigrations.getMigration69To70())
                    .addMigrations(DatabaseMigrations.getMigration70To71())
                    .addMigrations(DatabaseMigrations.getMigration71To72())
                    .addMigrations(DatabaseMigrations.getMigration72To73())
                    .addMigrations(DatabaseMigrations.getMigration73To74())
                    .addMigrations(DatabaseMigrations.getMigration74To75())
                    .addMigrations(DatabaseMigrations.getMigration75To76())
                    .addMigrations(DatabaseMigrations.getMigration76To77())
                    .addMigrations(DatabaseMigrations.getMigration77To78())
                    .addMigrations(DatabaseMigrations.getMigration78To79())
                    .addMigrations(DatabaseMigrations.getMigration79To80())
                    .addMigrations(DatabaseMigrations.getMigration80To81())
                    .addMigrations(DatabaseMigrations.getMigration81To82())
                    .addMigrations(DatabaseMigrations.getMigration82To83())
                    .addMigrations(DatabaseMigrations.getMigration83To84())
                    .addMigrations(DatabaseMigrations.getMigration84To85())
                    .addMigrations(DatabaseMigrations.getMigration85To86())
                    .addMigrations(DatabaseMigrations.getMigration86To87())
                    .addMigrations(DatabaseMigrations.getMigration87To88())
                    .addMigrations(DatabaseMigrations.getMigration88To89())
                    .addMigrations(DatabaseMigrations.getMigration89To90())
                    .addMigrations(DatabaseMigrations.getMigration90To91())
                    .addMigrations(DatabaseMigrations.getMigration91To92())
                    .addMigrations(DatabaseMigrations.getMigration92To93())
                    .addMigrations(DatabaseMigrations.getMigration93To94())
                    .build()
                // Publishes the instance before the table setup below runs, so later calls take
                // the fast path.
                INSTANCE = instance
                // Runs only on the building call, after Room has opened and migrated the store.
                Database.getInstance(context).createTables()

                // Returns the freshly built instance, not a re-read of INSTANCE.
                return instance
            }
        }
    }
}
