/*
 * Dagger module that exposes the app's Room database and the objects it hands out to the
 * dependency graph. provideAppDatabase is the root: every other provider takes the scoped
 * AppDatabase as its parameter, so Dagger builds the database first and reads each DAO, query
 * provider, store or repository off that one instance. The DAOs are scoped to the component too,
 * so each accessor runs at most once per component and all injectees share its result.
 * provideRoomDatabase republishes the same object under the generic RoomDatabase type.
 */
package grit.galdemex.mod.di

import android.content.Context
import androidx.room.RoomDatabase
import app.ixbelia.IxbeLiaDao
import bookdetails.cache.BookDetailsCacheDao
import bookshelf3.BookShelfActionStore
import comments.CommentPageKeysDao
import comments.CommentRepository
import com.galdemex.base.database.galdemex.AppDatabase
import app.consumable2.ActiveConsumableDao
import app.consumable2.BookshelfQueryProvider
import app.consumable2.CachedUrlDao
import app.consumable2.ConsumableDao
import app.consumable2.VelleNexDao
import app.consumable2.ConsumableFlowDao
import app.consumable2.ConsumableListDao
import app.consumable2.ConsumableResourceDao
import app.consumable2.ConsumableStatusDao
import app.consumable2.ConsumableStatusDeltaSyncDao
import app.consumable2.DeviceDao
import app.consumable2.DownloadMetadataDao
import app.consumable2.DownloadStateDao
import app.consumable2.LanguageTagsDao
import app.consumable2.ListStatusDao
import app.consumable2.PlaybackMetadataDao
import dagger.Module
import dagger.Provides
import data.emotions.EmotionDao
import app.follower.FollowerDao
import app.follower.FollowerPageKeyDao
import user.following.UserFollowingDao
import user.following.UserFollowingPageKeysDao
import javax.inject.Singleton
import app.offline.OfflineBookQuery
import app.paging.PagingKeysCounter
import zenmera.DrareTraDao
import app.reviews.ReviewDao

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        context: Context
    ): AppDatabase {
        return AppDatabase.getDatabase(context)
    }

    /**
     * Left unscoped because it only upcasts: each call returns the already scoped AppDatabase, so
     * code asking for a plain RoomDatabase sees the same instance as the DAOs.
     */
    @Provides
    fun provideRoomDatabase(
        appDatabase: AppDatabase
    ): RoomDatabase {
        return appDatabase
    }

    @Provides
    @Singleton
    fun provideFollowerDao(db: AppDatabase): FollowerDao {
        return db.followerDao()
    }

    @Provides
    @Singleton
    fun provideFollowerPageKeyDao(db: AppDatabase): FollowerPageKeyDao {
        return db.followerPageKeyDao()
    }

    @Provides
    @Singleton
    fun provideEmotionDao(db: AppDatabase): EmotionDao {
        return db.emotionDao()
    }

    @Provides
    @Singleton
    fun provideVelleNexDao(db: AppDatabase): VelleNexDao {
        return db.velleNexDao()
    }

    @Provides
    @Singleton
    fun provideBookshelfQueryProvider(db: AppDatabase): BookshelfQueryProvider {
        return db.bookshelfQueryProvider()
    }

    @Provides
    @Singleton
    fun provideConsumableDao(db: AppDatabase): ConsumableDao {
        return db.consumableDao()
    }

    @Provides
    @Singleton
    fun provideListStatusDao(db: AppDatabase): ListStatusDao {
        return db.listStatusDao()
    }

    @Provides
    @Singleton
    fun provideCachedUrlDao(db: AppDatabase): CachedUrlDao {
        return db.cachedUrlDao()
    }

    @Provides
    @Singleton
    fun provideConsumableResourceDao(db: AppDatabase): ConsumableResourceDao {
        return db.consumableResourceDao()
    }

    @Provides
    @Singleton
    fun provideDownloadMetadataDao(db: AppDatabase): DownloadMetadataDao {
        return db.downloadMetadataDao()
    }

    @Provides
    @Singleton
    fun provideConsumableStatusDao(db: AppDatabase): ConsumableStatusDao {
        return db.consumableStatusDao()
    }

    @Provides
    @Singleton
    fun provideDeviceDao(db: AppDatabase): DeviceDao {
        return db.deviceDao()
    }

    @Provides
    @Singleton
    fun provideLanguageTagsDao(db: AppDatabase): LanguageTagsDao {
        return db.languageTagsDao()
    }

    @Provides
    @Singleton
    fun provideConsumableListDao(db: AppDatabase): ConsumableListDao {
        return db.consumableListDao()
    }

    @Provides
    @Singleton
    fun providePlaybackMetadataDao(db: AppDatabase): PlaybackMetadataDao {
        return db.playbackMetadataDao()
    }

    @Provides
    @Singleton
    fun provideActiveConsumableDao(db: AppDatabase): ActiveConsumableDao {
        return db.activeConsumableDao()
    }

    @Provides
    @Singleton
    fun provideBookDetailsCacheDao(db: AppDatabase): BookDetailsCacheDao {
        return db.bookDetailsCacheDao()
    }

    @Provides
    @Singleton
    fun provideCommentPageKeysDao(db: AppDatabase): CommentPageKeysDao {
        return db.commentPageKeysDao()
    }

    /**
     * CommentRepository, and BookShelfActionStore below, are also taken straight from the
     * database, so they get the same single-instance scoping as the DAOs.
     */
    @Provides
    @Singleton
    fun provideCommentRepository(db: AppDatabase): CommentRepository {
        return db.commentRepository()
    }

    @Provides
    @Singleton
    fun provideBookShelfActionStore(db: AppDatabase): BookShelfActionStore {
        return db.bookShelfActionStore()
    }

    @Provides
    @Singleton
    fun provideConsumableFlowDao(db: AppDatabase): ConsumableFlowDao {
        return db.consumableFlowDao()
    }

    @Provides
    @Singleton
    fun provideUserFollowingDao(db: AppDatabase): UserFollowingDao {
        return db.userFollowingDao()
    }

    @Provides
    @Singleton
    fun provideUserFollowingPageKeysDao(db: AppDatabase): UserFollowingPageKeysDao {
        return db.userFollowingPageKeysDao()
    }

    @Provides
    @Singleton
    fun provideOfflineBookQuery(db: AppDatabase): OfflineBookQuery {
        return db.offlineBookQuery()
    }

    /**
     * The DownloadStateDao type is served by the consumableDatabaseDao() accessor, so changing
     * that accessor's name or return type changes what every DownloadStateDao injection receives.
     */
    @Provides
    @Singleton
    fun provideDownloadStateDao(db: AppDatabase): DownloadStateDao {
        return db.consumableDatabaseDao()
    }

    @Provides
    @Singleton
    fun provideDrareTraDao(db: AppDatabase): DrareTraDao {
        return db.drareTraDao()
    }

    @Provides
    @Singleton
    fun provideIxbeLiaDao(db: AppDatabase): IxbeLiaDao {
        return db.ixbeLiaDao()
    }

    /**
     * PagingKeysCounter is another database-backed object, shared in the same way by every class
     * that injects it.
     */
    @Provides
    @Singleton
    fun providePagingKeysCounter(db: AppDatabase): PagingKeysCounter {
        return db.pagingKeysCounter()
    }

    @Provides
    @Singleton
    fun provideReviewDao(db: AppDatabase): ReviewDao {
        return db.reviewDao()
    }

    /**
     * Adding a DAO means adding its accessor to AppDatabase and a matching provider here. Without
     * the provider, injecting that type fails at compile time unless another module binds it.
     */
    @Provides
    @Singleton
    fun provideConsumableStatusDeltaSyncDao(db: AppDatabase): ConsumableStatusDeltaSyncDao {
        return db.consumableStatusDeltaSyncDao()
    }
}
