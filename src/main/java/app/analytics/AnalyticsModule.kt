/*
 * Dagger module that binds analytics and library-sync types. It binds an interface to its
 * implementation, builds the library repository from injected storage, scheduler, network and
 * preference objects, and supplies an AnalyticsSink backed by AnalyticsEventSender.
 */
package app.analytics

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.util.user.UserSession
import dagger.Module
import dagger.Provides
import analytics4.AnalyticsSink
import app.consumable.ConsumableListStorage
import app.consumable.ConsumablePositionStorage
import app.network2.NetworkStateCheck
import app.worker.CleanDatabaseScheduler
import app.worker.DeleteLibraryDataScheduler
import bookshelf2.BookshelfSyncRepository
import mylibrary.LibraryListRepository as LibrarySyncRepository
import mylibrary.LibraryListRepository
import mylibrary.UpdateBookshelfStatusUseCase
import mylibrary.UserIdMapper
import mylibrary.UserIdMapperImpl
import mylibrary2.MyLibraryPref

@Module
object AnalyticsModule {
    /**
     * Binds UserIdMapper to UserIdMapperImpl, so consumers receive whatever instance Dagger
     * creates for the implementation type.
     */
    @Provides
    fun provideLibraryIdProvider(libraryIdRepository: UserIdMapperImpl): UserIdMapper = libraryIdRepository

    /**
     * LibrarySyncRepository is an import alias of LibraryListRepository, so this returns the
     * constructed type itself. The first four arguments are passed by position and must stay in
     * the constructor's parameter order.
     */
    @Provides
    fun provideLibrarySyncRepository(
        consumableListStorage: ConsumableListStorage,
        userPref: UserSession,
        libraryIdRepository: UserIdMapper,
        cleanDatabaseWorkerInvoker: CleanDatabaseScheduler,
        networkStateCheck: NetworkStateCheck,
        updateBookshelfStatusUseCase: UpdateBookshelfStatusUseCase,
        positionStorage: ConsumablePositionStorage,
        deleteMyLibraryDataWorkerInvoker: DeleteLibraryDataScheduler,
        myLibraryPref: MyLibraryPref,
        bookshelfSyncRepository: BookshelfSyncRepository,
    ): LibrarySyncRepository =
        LibraryListRepository(
            consumableListStorage,
            userPref,
            libraryIdRepository,
            cleanDatabaseWorkerInvoker,
            networkStateCheck = networkStateCheck,
            updateBookshelfStatusUseCase = updateBookshelfStatusUseCase,
            consumablePositionStorage = positionStorage,
            deleteMyLibraryDataWorkerInvoker = deleteMyLibraryDataWorkerInvoker,
            myLibraryPref = myLibraryPref,
            bookshelfSyncRepository = bookshelfSyncRepository,
        )

    /**
     * No scope annotation is present, so each AnalyticsSink injection gets a new
     * AnalyticsEventSender wrapping the injected AnalyticsService.
     */
    @Provides
    fun provideAnalyticsEventTracker(
        analyticsService: AnalyticsService
    ) : AnalyticsSink {
        return AnalyticsEventSender(analyticsService)
    }
}
