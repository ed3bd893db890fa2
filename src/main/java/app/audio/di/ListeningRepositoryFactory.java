/*
 * Builds a ListeningRepository through the AudioPlayerModule's provideAudioProgressDataSource. Its
 * inputs are bookmark positions, a ConsumableRepository, a TimeFormatter, position storage, the
 * user session and an ObserveActiveConsumableUseCase. ConsumableRepository and TimeFormatter are
 * the types ConsumableRepositoryFactory and TimeFormatterFactory produce. The ListeningRepository
 * returned here is an input type of AudioProgressRepositoryFactory, which places this factory
 * between those two by type.
 */
package app.audio.di;

import app.audio.data.TimeFormatter;

import app.position.BookmarkPositionRepository;

import com.galdemex.base.consumable.ObserveActiveConsumableUseCase;
import com.galdemex.base.util.user.UserSession;

import consumable3.ConsumableRepository;

import javax.inject.Provider;

import app.audio.ListeningRepository;

import app.consumable.ConsumablePositionStorage;

public final class ListeningRepositoryFactory implements Provider<ListeningRepository> {
    private final AudioPlayerModule module;
    private final Provider<BookmarkPositionRepository> bookmarkPositionRepositoryProvider;
    /**
     * ConsumableRepository is the type ConsumableRepositoryFactory builds from nine inputs of its
     * own.
     */
    private final Provider<ConsumableRepository> consumableRepositoryProvider;
    /**
     * TimeFormatter is also an input to PositionSyncMessagesFactory, so both share this formatting
     * type.
     */
    private final Provider<TimeFormatter> timeFormatterProvider;
    /**
     * ConsumableRepositoryFactory also receives ConsumablePositionStorage, so the consumable
     * repository and this one get the same type of position storage.
     */
    private final Provider<ConsumablePositionStorage> consumablePositionStorageProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider;

    public ListeningRepositoryFactory(AudioPlayerModule module, Provider<BookmarkPositionRepository> bookmarkPositionRepositoryProvider, Provider<ConsumableRepository> consumableRepositoryProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<ConsumablePositionStorage> consumablePositionStorageProvider, Provider<UserSession> userSessionProvider, Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider) {
        this.module = module;
        this.bookmarkPositionRepositoryProvider = bookmarkPositionRepositoryProvider;
        this.consumableRepositoryProvider = consumableRepositoryProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.consumablePositionStorageProvider = consumablePositionStorageProvider;
        this.userSessionProvider = userSessionProvider;
        this.observeActiveConsumableUseCaseProvider = observeActiveConsumableUseCaseProvider;
    }

    @Override
    public ListeningRepository get() {
        // Providers are resolved in parameter order, and each get() resolves all six again.
        return provide(module, bookmarkPositionRepositoryProvider.get(), consumableRepositoryProvider.get(), timeFormatterProvider.get(), consumablePositionStorageProvider.get(), userSessionProvider.get(), observeActiveConsumableUseCaseProvider.get());
    }

    public static ListeningRepository provide(AudioPlayerModule module, BookmarkPositionRepository bookmarkPositionRepository, ConsumableRepository consumableRepository, TimeFormatter timeFormatter, ConsumablePositionStorage consumablePositionStorage, UserSession userSession, ObserveActiveConsumableUseCase observeActiveConsumableUseCase) {
        // The module method is named provideAudioProgressDataSource but returns the
        // ListeningRepository. A null result becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioProgressDataSource(bookmarkPositionRepository, consumableRepository, timeFormatter, consumablePositionStorage, userSession, observeActiveConsumableUseCase));
    }
}
