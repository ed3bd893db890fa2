package app.audio.di;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.user.UserSession;

import app.consumable4.ConsumableDownloadManager;

import featureflags.Flags;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class PlayerAnalyticsFactory implements Provider<PlayerAnalytics> {
    /**
     * Takes the same four inputs as AudioAnalyticsFactory, but goes through
     * AppProvidesModule.INSTANCE.provideConsumableAnalytics and yields PlayerAnalytics instead.
     */
    public static PlayerAnalytics provide(AnalyticsService analyticsService, ConsumableDownloadManager downloadManager, Flags flags, UserSession userSession) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideConsumableAnalytics(analyticsService, downloadManager, flags, userSession));
    }
}
