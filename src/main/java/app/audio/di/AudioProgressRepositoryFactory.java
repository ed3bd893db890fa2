/*
 * Builds an AudioProgressRepository through the AudioPlayerModule from a ListeningRepository,
 * AccountInfo2 account info, a coroutine scope and an I/O dispatcher. ListeningRepository is the
 * type ListeningRepositoryFactory produces. The repository returned here is an input type of
 * PositionSyncListenerFactory. By type, these factories form a chain: listening data, then
 * progress, then position sync.
 */
package app.audio.di;

import progress.AudioProgressRepository;

import app.consumption.sync.AccountInfo2;

import javax.inject.Provider;

import app.audio.ListeningRepository;

public final class AudioProgressRepositoryFactory implements Provider<AudioProgressRepository> {
    private final AudioPlayerModule module;
    private final Provider<ListeningRepository> listeningRepositoryProvider;
    /**
     * AccountInfo2 is a different type from the AppAccountInfo that other factories here take, so
     * the two cannot be swapped.
     */
    private final Provider<AccountInfo2> consumptionAccountInfoProvider;
    private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

    public AudioProgressRepositoryFactory(AudioPlayerModule module, Provider<ListeningRepository> listeningRepositoryProvider, Provider<AccountInfo2> consumptionAccountInfoProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.module = module;
        this.listeningRepositoryProvider = listeningRepositoryProvider;
        this.consumptionAccountInfoProvider = consumptionAccountInfoProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public AudioProgressRepository get() {
        // The four providers are resolved left to right, and each get() resolves all of them
        // again.
        return provide(module, listeningRepositoryProvider.get(), consumptionAccountInfoProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get());
    }

    public static AudioProgressRepository provide(AudioPlayerModule module, ListeningRepository listeningRepository, AccountInfo2 consumptionAccountInfo, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        // A null repository from the module surfaces as NullPointerException here rather than
        // later where it is used.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioProgressRepository(listeningRepository, consumptionAccountInfo, coroutineScope, ioDispatcher));
    }
}
