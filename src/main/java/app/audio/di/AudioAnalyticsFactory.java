/*
 * Builds AudioAnalytics by passing the analytics service, download manager, feature flags and user
 * session to the AudioPlayerModule's provideAudioAnalytics. get() resolves the four providers on
 * each call and forwards them to the static provide. PlayerAnalyticsFactory takes the same four
 * inputs, but it goes through AppProvidesModule.INSTANCE and yields PlayerAnalytics instead.
 */
package app.audio.di;

import playback.AudioAnalytics;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.user.UserSession;

import app.consumable4.ConsumableDownloadManager;

import featureflags.Flags;

import javax.inject.Provider;

public final class AudioAnalyticsFactory implements Provider<AudioAnalytics> {
    private final AudioPlayerModule module;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<ConsumableDownloadManager> downloadManagerProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<UserSession> userSessionProvider;

    public AudioAnalyticsFactory(AudioPlayerModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<ConsumableDownloadManager> downloadManagerProvider, Provider<Flags> flagsProvider, Provider<UserSession> userSessionProvider) {
        this.module = module;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.flagsProvider = flagsProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public AudioAnalytics get() {
        // Each call asks every provider again, and this factory caches nothing. Whether the values
        // are shared or fresh is up to the providers.
        return provide(module, analyticsServiceProvider.get(), downloadManagerProvider.get(), flagsProvider.get(), userSessionProvider.get());
    }

    public static AudioAnalytics provide(AudioPlayerModule module, AnalyticsService analyticsService, ConsumableDownloadManager downloadManager, Flags flags, UserSession userSession) {
        // A null result from provideAudioAnalytics becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioAnalytics(analyticsService, downloadManager, flags, userSession));
    }
}
