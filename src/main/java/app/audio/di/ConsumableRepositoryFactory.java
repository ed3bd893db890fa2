/*
 * Builds a ConsumableRepository by combining nine inputs through
 * AppProvidesModule.INSTANCE.provideDownloadRepository. The inputs are the book repository,
 * offline files, a book-details cache, account info, an I/O dispatcher, position storage, the user
 * session, an IsConsumableFormatDownloadedUseCase and an IsConsumableResourceDownloadedUseCase.
 * Nothing but the providers is stored. get() resolves every provider on each call before
 * delegating to the static provide. ListeningRepositoryFactory takes this type among its inputs.
 */
package app.audio.di;

import app.books.BookRepository;

import book.cache.BookDetailsCacheRepository;

import com.galdemex.base.consumable.IsConsumableFormatDownloadedUseCase;
import com.galdemex.base.consumable.IsConsumableResourceDownloadedUseCase;
import com.galdemex.base.util.user.UserSession;

import consumable3.ConsumableRepository;

import app.consumable.storage.OfflineFiles;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

import app.consumable.ConsumablePositionStorage;

public final class ConsumableRepositoryFactory implements Provider<ConsumableRepository> {
    private final Provider<BookRepository> bookRepositoryProvider;
    private final Provider<OfflineFiles> offlineFilesProvider;
    private final Provider<BookDetailsCacheRepository> bookDetailsCacheRepositoryProvider;
    private final Provider<AppAccountInfo> accountInfoProvider;
    /**
     * The I/O dispatcher is the only coroutine type here. Unlike several of the audio factories,
     * this one requests no CoroutineScope.
     */
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    /**
     * ListeningRepositoryFactory also takes ConsumablePositionStorage, so both repositories
     * receive the same type of position storage.
     */
    private final Provider<ConsumablePositionStorage> consumablePositionStorageProvider;
    /**
     * UserSession is also an input to ListeningRepositoryFactory, AudioAnalyticsFactory and
     * PlayerAnalyticsFactory.
     */
    private final Provider<UserSession> userSessionProvider;
    /**
     * The format check and the resource check are providers of different types, so neither can be
     * passed in place of the other.
     */
    private final Provider<IsConsumableFormatDownloadedUseCase> isConsumableFormatDownloadedProvider;
    private final Provider<IsConsumableResourceDownloadedUseCase> isConsumableResourceDownloadedProvider;

    public ConsumableRepositoryFactory(Provider<BookRepository> bookRepositoryProvider, Provider<OfflineFiles> offlineFilesProvider, Provider<BookDetailsCacheRepository> bookDetailsCacheRepositoryProvider, Provider<AppAccountInfo> accountInfoProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<ConsumablePositionStorage> consumablePositionStorageProvider, Provider<UserSession> userSessionProvider, Provider<IsConsumableFormatDownloadedUseCase> isConsumableFormatDownloadedProvider, Provider<IsConsumableResourceDownloadedUseCase> isConsumableResourceDownloadedProvider) {
        this.bookRepositoryProvider = bookRepositoryProvider;
        this.offlineFilesProvider = offlineFilesProvider;
        this.bookDetailsCacheRepositoryProvider = bookDetailsCacheRepositoryProvider;
        this.accountInfoProvider = accountInfoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.consumablePositionStorageProvider = consumablePositionStorageProvider;
        this.userSessionProvider = userSessionProvider;
        this.isConsumableFormatDownloadedProvider = isConsumableFormatDownloadedProvider;
        this.isConsumableResourceDownloadedProvider = isConsumableResourceDownloadedProvider;
    }

    @Override
    public ConsumableRepository get() {
        // The nine providers are resolved left to right. If any throws, the ones after it are not
        // called and no repository is built.
        return provide(bookRepositoryProvider.get(), offlineFilesProvider.get(), bookDetailsCacheRepositoryProvider.get(), accountInfoProvider.get(), ioDispatcherProvider.get(), consumablePositionStorageProvider.get(), userSessionProvider.get(), isConsumableFormatDownloadedProvider.get(), isConsumableResourceDownloadedProvider.get());
    }

    public static ConsumableRepository provide(BookRepository bookRepository, OfflineFiles offlineFiles, BookDetailsCacheRepository bookDetailsCacheRepository, AppAccountInfo accountInfo, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, ConsumablePositionStorage consumablePositionStorage, UserSession userSession, IsConsumableFormatDownloadedUseCase isConsumableFormatDownloaded, IsConsumableResourceDownloadedUseCase isConsumableResourceDownloaded) {
        // The module method is named provideDownloadRepository, but its result is returned as
        // ConsumableRepository. It is null-checked first, so a null becomes a NullPointerException
        // rather than a stored null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDownloadRepository(bookRepository, offlineFiles, bookDetailsCacheRepository, accountInfo, ioDispatcher, consumablePositionStorage, userSession, isConsumableFormatDownloaded, isConsumableResourceDownloaded));
    }
}
