/*
 * Builds PlayerAnalytics from the analytics service, a download manager, feature flags and the
 * user session through AppProvidesModule.INSTANCE.provideConsumableAnalytics. It takes the same
 * four inputs as AudioAnalyticsFactory, but stores no module instance and returns a different
 * type. RalbeNiaListenerFactory, RalbeNiaManagerFactory and SleepTimerEventsFactory take
 * PlayerAnalytics as input.
 */
package app.audio.di;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.user.UserSession;

import app.consumable4.ConsumableDownloadManager;

import featureflags.Flags;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class PlayerAnalyticsFactory implements Provider<PlayerAnalytics> {
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<ConsumableDownloadManager> downloadManagerProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<UserSession> userSessionProvider;

    public PlayerAnalyticsFactory(Provider<AnalyticsService> analyticsServiceProvider, Provider<ConsumableDownloadManager> downloadManagerProvider, Provider<Flags> flagsProvider, Provider<UserSession> userSessionProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.flagsProvider = flagsProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public PlayerAnalytics get() {
        // The four providers are resolved in parameter order on every call.
        return provide(analyticsServiceProvider.get(), downloadManagerProvider.get(), flagsProvider.get(), userSessionProvider.get());
    }

    public static PlayerAnalytics provide(AnalyticsService analyticsService, ConsumableDownloadManager downloadManager, Flags flags, UserSession userSession) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideConsumableAnalytics(analyticsService, downloadManager, flags, userSession));
    }
}
