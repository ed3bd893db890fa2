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
    /**
     * All nine inputs go to provideDownloadRepository in this order. The two use-case parameters
     * have distinct types, format then resource, so they cannot be swapped silently. ioDispatcher
     * is the only coroutine input, and no scope is taken here.
     */
    public static ConsumableRepository provide(BookRepository bookRepository, OfflineFiles offlineFiles, BookDetailsCacheRepository bookDetailsCacheRepository, AppAccountInfo accountInfo, kotlinx.coroutines.j0_2 ioDispatcher, ConsumablePositionStorage consumablePositionStorage, UserSession userSession, IsConsumableFormatDownloadedUseCase isConsumableFormatDownloaded, IsConsumableResourceDownloadedUseCase isConsumableResourceDownloaded) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDownloadRepository(bookRepository, offlineFiles, bookDetailsCacheRepository, accountInfo, ioDispatcher, consumablePositionStorage, userSession, isConsumableFormatDownloaded, isConsumableResourceDownloaded));
    }
}
