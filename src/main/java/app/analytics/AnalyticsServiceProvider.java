/*
 * Turns a provider of AnalyticsService into a provider of AnalyticsSink. Each get() resolves the
 * service from the wrapped provider and passes it through the static provideAnalyticsSink to the
 * module's tracker method. checkNotNullFromProvides throws NullPointerException if the module
 * returns null. Nothing is cached here, so whether instances are reused depends on the wrapped
 * provider and the module.
 */
package app.analytics;

import com.galdemex.base.analytics.AnalyticsService;

import javax.inject.Provider;

import analytics4.AnalyticsSink;

import dagger.internal.Preconditions;

/**
 * Supplies an AnalyticsSink from the AnalyticsService, via
 * AnalyticsModule.provideAnalyticsEventTracker and Preconditions.checkNotNullFromProvides.
 */
public final class AnalyticsServiceProvider implements Provider<AnalyticsSink> {

    private final Provider<AnalyticsService> analyticsEventTrackerProvider;

    private AnalyticsServiceProvider(Provider<AnalyticsService> analyticsEventTrackerProvider) {
        this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    }

    public static AnalyticsServiceProvider create(Provider<AnalyticsService> analyticsEventTrackerProvider) {
        return new AnalyticsServiceProvider(analyticsEventTrackerProvider);
    }

    public static AnalyticsSink provideAnalyticsSink(AnalyticsService analyticsEventTracker) {
        return Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideAnalyticsEventTracker(analyticsEventTracker));
    }

    @Override
    public AnalyticsSink get() {
        return provideAnalyticsSink(analyticsEventTrackerProvider.get());
    }
}
