/*
 * Supplies LibraryListRepository instances. create stores ten dependency providers, and get()
 * resolves each of them and hands the values to the static provideLibraryListRepository. That
 * method delegates to the module's provideLibrarySyncRepository and rejects a null result. Callers
 * that already hold resolved values can use the static method without any providers. Nothing is
 * cached in this class, so every get() returns whatever the module builds from the dependencies
 * resolved on that call.
 */
package app.analytics;

import com.galdemex.base.util.user.UserSession;

import javax.inject.Provider;

import app.consumable.ConsumableListStorage;
import app.consumable.ConsumablePositionStorage;
import app.network2.NetworkStateCheck;
import app.worker.CleanDatabaseScheduler;
import app.worker.DeleteLibraryDataScheduler;
import bookshelf2.BookshelfSyncRepository;
import mylibrary.UpdateBookshelfStatusUseCase;
import mylibrary.UserIdMapper;
import mylibrary2.MyLibraryPref;
import mylibrary.status.LibraryListRepository;

import dagger.internal.Preconditions;

public final class AnalyticsViewModelFactory implements Provider<LibraryListRepository> {

    /**
     * Two storage providers are held: this one for ConsumableListStorage and
     * consumableStorageProvider2 for ConsumablePositionStorage. Their types differ, so mixing them
     * up fails to compile instead of passing the wrong storage.
     */
    private final Provider<ConsumableListStorage> consumableStorageProvider;

    private final Provider<UserSession> userSessionProvider;

    /**
     * Supplies the UserIdMapper that is passed as the third argument of the module method.
     */
    private final Provider<UserIdMapper> libraryIdProvider;

    private final Provider<CleanDatabaseScheduler> cleanDatabaseWorkSchedulerProvider;

    private final Provider<NetworkStateCheck> networkStateCheckProvider;

    private final Provider<UpdateBookshelfStatusUseCase> updateBookshelfStatusUseCaseProvider;

    private final Provider<ConsumablePositionStorage> consumableStorageProvider2;

    private final Provider<DeleteLibraryDataScheduler> deleteLibraryDataSchedulerProvider;

    private final Provider<MyLibraryPref> myLibraryPrefProvider;

    private final Provider<BookshelfSyncRepository> bookshelfSyncRepositoryProvider;

    /**
     * Private, so instances come only from create. The providers are stored as given without null
     * checks, so a null provider shows up only when get() calls it.
     */
    private AnalyticsViewModelFactory(Provider<ConsumableListStorage> consumableStorageProvider,
                                     Provider<UserSession> userSessionProvider, Provider<UserIdMapper> libraryIdProvider,
                                     Provider<CleanDatabaseScheduler> cleanDatabaseWorkSchedulerProvider,
                                     Provider<NetworkStateCheck> networkStateCheckProvider,
                                     Provider<UpdateBookshelfStatusUseCase> updateBookshelfStatusUseCaseProvider,
                                     Provider<ConsumablePositionStorage> consumableStorageProvider2,
                                     Provider<DeleteLibraryDataScheduler> deleteLibraryDataSchedulerProvider,
                                     Provider<MyLibraryPref> myLibraryPrefProvider,
                                     Provider<BookshelfSyncRepository> bookshelfSyncRepositoryProvider) {
        this.consumableStorageProvider = consumableStorageProvider;
        this.userSessionProvider = userSessionProvider;
        this.libraryIdProvider = libraryIdProvider;
        this.cleanDatabaseWorkSchedulerProvider = cleanDatabaseWorkSchedulerProvider;
        this.networkStateCheckProvider = networkStateCheckProvider;
        this.updateBookshelfStatusUseCaseProvider = updateBookshelfStatusUseCaseProvider;
        this.consumableStorageProvider2 = consumableStorageProvider2;
        this.deleteLibraryDataSchedulerProvider = deleteLibraryDataSchedulerProvider;
        this.myLibraryPrefProvider = myLibraryPrefProvider;
        this.bookshelfSyncRepositoryProvider = bookshelfSyncRepositoryProvider;
    }

    /**
     * All ten parameter types are distinct, so a reordering here, in the constructor or in
     * provideLibraryListRepository breaks the build instead of silently swapping dependencies.
     */
    public static AnalyticsViewModelFactory create(Provider<ConsumableListStorage> consumableStorageProvider,
                                                   Provider<UserSession> userSessionProvider, Provider<UserIdMapper> libraryIdProvider,
                                                   Provider<CleanDatabaseScheduler> cleanDatabaseWorkSchedulerProvider,
                                                   Provider<NetworkStateCheck> networkStateCheckProvider,
                                                   Provider<UpdateBookshelfStatusUseCase> updateBookshelfStatusUseCaseProvider,
                                                   Provider<ConsumablePositionStorage> consumableStorageProvider2,
                                                   Provider<DeleteLibraryDataScheduler> deleteLibraryDataSchedulerProvider,
                                                   Provider<MyLibraryPref> myLibraryPrefProvider,
                                                   Provider<BookshelfSyncRepository> bookshelfSyncRepositoryProvider) {
        return new AnalyticsViewModelFactory(consumableStorageProvider, userSessionProvider,
                libraryIdProvider, cleanDatabaseWorkSchedulerProvider, networkStateCheckProvider,
                updateBookshelfStatusUseCaseProvider, consumableStorageProvider2,
                deleteLibraryDataSchedulerProvider, myLibraryPrefProvider,
                bookshelfSyncRepositoryProvider);
    }

    /**
     * The arguments reach the module method in the same order they arrive here. Callers that
     * already hold the ten dependencies can build the repository directly.
     */
    public static LibraryListRepository provideLibraryListRepository(ConsumableListStorage consumableStorage,
                                                                     UserSession userSession, UserIdMapper libraryId,
                                                                     CleanDatabaseScheduler cleanDatabaseWorkScheduler,
                                                                     NetworkStateCheck networkStateCheck,
                                                                     UpdateBookshelfStatusUseCase updateBookshelfStatusUseCase,
                                                                     ConsumablePositionStorage consumableStorage2,
                                                                     DeleteLibraryDataScheduler deleteLibraryDataScheduler,
                                                                     MyLibraryPref myLibraryPref,
                                                                     BookshelfSyncRepository bookshelfSyncRepository) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideLibrarySyncRepository(consumableStorage, userSession,
                        libraryId, cleanDatabaseWorkScheduler, networkStateCheck,
                        updateBookshelfStatusUseCase, consumableStorage2, deleteLibraryDataScheduler,
                        myLibraryPref, bookshelfSyncRepository));
    }

    @Override
    public LibraryListRepository get() {
        // Each call runs get() once on every provider, in field order, before building. The
        // scoping of each provider decides whether the same dependency instances come back.
        return provideLibraryListRepository(consumableStorageProvider.get(),
                userSessionProvider.get(), libraryIdProvider.get(),
                cleanDatabaseWorkSchedulerProvider.get(), networkStateCheckProvider.get(),
                updateBookshelfStatusUseCaseProvider.get(), consumableStorageProvider2.get(),
                deleteLibraryDataSchedulerProvider.get(), myLibraryPrefProvider.get(),
                bookshelfSyncRepositoryProvider.get());
    }
}
