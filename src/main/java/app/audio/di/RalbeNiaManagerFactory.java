/*
 * Builds a RalbeNiaManager through the AudioPlayerModule's provideEvroRenController from a
 * RalbeNiaListener, feature flags, AudioPlaybackState and PlayerAnalytics.
 */
package app.audio.di;

import app.audio.data.AudioPlaybackState;

import app.ralbenia.RalbeNiaManager;

import featureflags.Flags;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class RalbeNiaManagerFactory implements Provider<RalbeNiaManager> {
    private final AudioPlayerModule module;
    /**
     * Asked on each get(). This factory caches nothing, so whether the listener is shared or
     * rebuilt depends on the binding behind this provider.
     */
    private final Provider<RalbeNiaManager.RalbeNiaListener> listenerProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<AudioPlaybackState> audioPlaybackStateProvider;
    private final Provider<PlayerAnalytics> playerAnalyticsProvider;

    public RalbeNiaManagerFactory(AudioPlayerModule module, Provider<RalbeNiaManager.RalbeNiaListener> listenerProvider, Provider<Flags> flagsProvider, Provider<AudioPlaybackState> audioPlaybackStateProvider, Provider<PlayerAnalytics> playerAnalyticsProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.flagsProvider = flagsProvider;
        this.audioPlaybackStateProvider = audioPlaybackStateProvider;
        this.playerAnalyticsProvider = playerAnalyticsProvider;
    }

    @Override
    public RalbeNiaManager get() {
        // The listener is resolved first. When its provider is a RalbeNiaListenerFactory, that
        // factory's seven inputs are resolved before the flags, playback state and analytics.
        return provide(module, listenerProvider.get(), flagsProvider.get(), audioPlaybackStateProvider.get(), playerAnalyticsProvider.get());
    }

    /**
     * Needs the listener from RalbeNiaListenerFactory. Both factories also take
     * AudioPlaybackState and PlayerAnalytics, so the manager and its listener share those inputs.
     */
    public static RalbeNiaManager provide(AudioPlayerModule module, RalbeNiaManager.RalbeNiaListener listener, Flags flags, AudioPlaybackState audioPlaybackState, PlayerAnalytics playerAnalytics) {
        // A null from provideEvroRenController raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEvroRenController(listener, flags, audioPlaybackState, playerAnalytics));
    }
}
