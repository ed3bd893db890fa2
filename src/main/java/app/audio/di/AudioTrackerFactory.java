package app.audio.di;

import audioanalytics.AudioAnalytics;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import tracking.AudioTracker;

public final class AudioTrackerFactory implements Provider<AudioTracker> {
    /**
     * Needs the AudioAnalytics that AudioAnalyticsFactory builds, alongside the AppAudioService.
     */
    public static AudioTracker provide(AudioPlayerModule module, AppAudioService audioService, AudioAnalytics audioAnalytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioTracker(audioService, audioAnalytics));
    }
}
