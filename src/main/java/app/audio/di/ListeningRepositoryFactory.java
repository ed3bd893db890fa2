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
    /**
     * The repository is built by provideAudioProgressDataSource on the module passed in, and its
     * six inputs keep this order. ConsumableRepositoryFactory also takes a
     * ConsumablePositionStorage.
     */
    public static ListeningRepository provide(AudioPlayerModule module, BookmarkPositionRepository bookmarkPositionRepository, ConsumableRepository consumableRepository, TimeFormatter timeFormatter, ConsumablePositionStorage consumablePositionStorage, UserSession userSession, ObserveActiveConsumableUseCase observeActiveConsumableUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioProgressDataSource(bookmarkPositionRepository, consumableRepository, timeFormatter, consumablePositionStorage, userSession, observeActiveConsumableUseCase));
    }
}
