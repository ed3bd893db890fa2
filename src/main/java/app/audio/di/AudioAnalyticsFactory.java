package app.audio.di;

import audioanalytics.AudioAnalytics;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.user.UserSession;

import app.consumable4.ConsumableDownloadManager;

import featureflags.Flags;

import javax.inject.Provider;

public final class AudioAnalyticsFactory implements Provider<AudioAnalytics> {
    /**
     * Takes the same four inputs as PlayerAnalyticsFactory, but is built on the AudioPlayerModule
     * instance. AudioTrackerFactory consumes the result.
     */
    public static AudioAnalytics provide(AudioPlayerModule module, AnalyticsService analyticsService, ConsumableDownloadManager downloadManager, Flags flags, UserSession userSession) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioAnalytics(analyticsService, downloadManager, flags, userSession));
    }
}
