/*
 * Builds SleepTimerEvents through the AudioPlayerModule's provideSleepTimerEvents from a coroutine
 * scope, PlayerAnalytics and an AudioPlayListProvider. The result type is an input to
 * AudioMediaSessionEventsFactory, and PositionSyncListenerFactory also takes the playlist provider
 * type.
 */
package app.audio.di;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

import playlist.AudioPlayListProvider;

import sleeptimerevents.SleepTimerEvents;

public final class SleepTimerEventsFactory implements Provider<SleepTimerEvents> {
    private final AudioPlayerModule module;
    private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    /**
     * PlayerAnalytics is the type PlayerAnalyticsFactory builds through
     * AppProvidesModule.INSTANCE.
     */
    private final Provider<PlayerAnalytics> playerAnalyticsProvider;
    private final Provider<AudioPlayListProvider> audioPlaylistProviderProvider;

    public SleepTimerEventsFactory(AudioPlayerModule module, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<PlayerAnalytics> playerAnalyticsProvider, Provider<AudioPlayListProvider> audioPlaylistProviderProvider) {
        this.module = module;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.playerAnalyticsProvider = playerAnalyticsProvider;
        this.audioPlaylistProviderProvider = audioPlaylistProviderProvider;
    }

    @Override
    public SleepTimerEvents get() {
        // Scope, analytics, then playlist, in parameter order on each call.
        return provide(module, coroutineScopeProvider.get(), playerAnalyticsProvider.get(), audioPlaylistProviderProvider.get());
    }

    public static SleepTimerEvents provide(AudioPlayerModule module, kotlinx.coroutines.CoroutineScope coroutineScope, PlayerAnalytics playerAnalytics, AudioPlayListProvider audioPlaylistProvider) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSleepTimerEvents(coroutineScope, playerAnalytics, audioPlaylistProvider));
    }
}
