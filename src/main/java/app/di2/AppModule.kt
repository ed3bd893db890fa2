/*
 * Dagger module that binds app-level interfaces to their implementations. The bookshelf bindings
 * form a chain: the imported BookshelfRepository2 feeds BookshelfDelegateImpl, which is exposed as
 * the app's BookshelfRepository and then passed into OpenConsumableDelegateImpl, exposed as
 * ConsumableNavigator. No method has a scope annotation, so Dagger builds a new instance for every
 * injection.
 */
package app.di2

import activebook.ActiveBookRepository
import activebook.BookPlayingRepository
import analytics3.PlayerAnalytics
import app.bookshelf3.BookshelfRepository
import app.consumable4.ConsumableDownloadManager
import app.events2.RecentEventStore
import app.share.ShareNavigator
import book.cache.BookDetailsCacheRepository
import consumable.navigation.ConsumableNavigator
import dagger.Module
import dagger.Provides
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookshelfRepository as BookshelfRepository2
import mylibrary.status.LibraryListRepository
import recording.Recorder
import com.galdemex.base.util.user.UserSession
import kotlinx.coroutines.CoroutineScope

@Module
object AppModule {

    @Provides
    fun provideAnalyticsTracker(
        repository: RecentEventStore
    ): com.galdemex.base.analytics.AnalyticsEventTracker = AnalyticsEventTracker(repository)


    /**
     * Binds ConsumableNavigator, and its bookshelfDelegate comes from provideBookshelfDelegate
     * below. The arguments are positional, so their order follows OpenConsumableDelegateImpl's
     * constructor and not this parameter list.
     */
    @Provides
    fun provideBookshelfRepository(
        flags: Flags,
        analyticsService: PlayerAnalytics,
        bookshelfDelegate: BookshelfRepository,
        bookDetailsCacheRepository: BookDetailsCacheRepository,
        bookPlayingRepository: BookPlayingRepository,
        libraryListRepository: LibraryListRepository,
        appScope: CoroutineScope,
        consumableRepository: ConsumableDownloadManager,
    ): ConsumableNavigator = OpenConsumableDelegateImpl(
        flags,
        analyticsService,
        bookDetailsCacheRepository,
        bookPlayingRepository,
        bookshelfDelegate,
        libraryListRepository,
        appScope,
        consumableRepository,
    )

    @Provides
    fun provideNoOpRecorder(): Recorder = NoOpRecorder()


    /**
     * Wraps BookshelfRepository2 as the app's BookshelfRepository. userPref is passed before
     * consumableRepository to match the constructor's positional order.
     */
    @Provides
    fun provideBookshelfDelegate(
        analyticsService: PlayerAnalytics,
        cacheRepository: BookDetailsCacheRepository,
        bookshelfRepository: BookshelfRepository2,
        bookPreference: ActiveBookRepository,
        flags: Flags,
        listRepository: LibraryListRepository,
        consumableRepository: ConsumableDownloadManager,
        userPref: UserSession,
    ): BookshelfRepository =
        BookshelfDelegateImpl(
            analyticsService,
            cacheRepository,
            bookshelfRepository,
            bookPreference,
            flags,
            listRepository,
            userPref,
            consumableRepository,
        )

    @Provides
    fun provideDefaultTracker(): ShareNavigator = ShareNavigatorImpl()
}
