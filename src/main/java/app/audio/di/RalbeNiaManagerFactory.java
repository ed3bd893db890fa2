package app.audio.di;

import app.audio.data.AudioPlaybackState;

import app.ralbenia.RalbeNiaManager;

import featureflags.Flags;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class RalbeNiaManagerFactory implements Provider<RalbeNiaManager> {
    /**
     * Needs the listener from RalbeNiaListenerFactory. Both factories also take
     * AudioPlaybackState and PlayerAnalytics, so the manager and its listener share those inputs.
     */
    public static RalbeNiaManager provide(AudioPlayerModule module, RalbeNiaManager.RalbeNiaListener listener, Flags flags, AudioPlaybackState audioPlaybackState, PlayerAnalytics playerAnalytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEvroRenController(listener, flags, audioPlaybackState, playerAnalytics));
    }
}
