package app.audio.di;

import progress.AudioProgressRepository;

import consumption.ConsumptionAccountInfo;

import javax.inject.Provider;

import app.audio.ListeningRepository;

public final class AudioProgressRepositoryFactory implements Provider<AudioProgressRepository> {
    /**
     * Wraps the ListeningRepository from ListeningRepositoryFactory, and
     * PositionSyncListenerFactory consumes the result. The scope precedes the dispatcher in the
     * module call.
     */
    public static AudioProgressRepository provide(AudioPlayerModule module, ListeningRepository listeningRepository, ConsumptionAccountInfo consumptionAccountInfo, kotlinx.coroutines.m0_2 coroutineScope, kotlinx.coroutines.j0_2 ioDispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioProgressRepository(listeningRepository, consumptionAccountInfo, coroutineScope, ioDispatcher));
    }
}
