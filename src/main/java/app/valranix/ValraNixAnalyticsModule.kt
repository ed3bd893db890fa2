/*
 * Dagger binding that provides ValraNixTracker as a ValraNixAnalyticsTracker wrapping the injected
 * AnalyticsService. With no scope, each injection creates a new tracker.
 */
package app.valranix

import app.valranix.tracking.ValraNixTracker
import com.galdemex.base.analytics.AnalyticsService
import dagger.Module
import dagger.Provides

@Module
object ValraNixAnalyticsModule {
    @Provides
    fun provideValraNixTracker(service: AnalyticsService): ValraNixTracker {
        return ValraNixAnalyticsTracker(service)
    }
}
