/*
 * Builds an AudioTracker by combining the AppAudioService with AudioAnalytics through the
 * AudioPlayerModule's provideAudioTracker. The AudioAnalytics input is the type
 * AudioAnalyticsFactory produces from four inputs of its own.
 */
package app.audio.di;

import playback.AudioAnalytics;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import tracking.AudioTracker;

public final class AudioTrackerFactory implements Provider<AudioTracker> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;
    private final Provider<AudioAnalytics> audioAnalyticsProvider;

    public AudioTrackerFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider, Provider<AudioAnalytics> audioAnalyticsProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
        this.audioAnalyticsProvider = audioAnalyticsProvider;
    }

    @Override
    public AudioTracker get() {
        // The service is fetched before the analytics, following parameter order.
        return provide(module, audioServiceProvider.get(), audioAnalyticsProvider.get());
    }

    public static AudioTracker provide(AudioPlayerModule module, AppAudioService audioService, AudioAnalytics audioAnalytics) {
        // A null from provideAudioTracker is reported as NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioTracker(audioService, audioAnalytics));
    }
}
