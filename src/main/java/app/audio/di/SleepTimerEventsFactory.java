package app.audio.di;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

import playlist.AudioPlayListProvider;

import sleeptimerevents.SleepTimerEvents;

public final class SleepTimerEventsFactory implements Provider<SleepTimerEvents> {
    /**
     * Sleep-timer events need the shared coroutine scope, and the result feeds
     * AudioMediaSessionEventsFactory.
     */
    public static SleepTimerEvents provide(AudioPlayerModule module, kotlinx.coroutines.m0_2 coroutineScope, PlayerAnalytics playerAnalytics, AudioPlayListProvider audioPlaylistProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSleepTimerEvents(coroutineScope, playerAnalytics, audioPlaylistProvider));
    }
}
