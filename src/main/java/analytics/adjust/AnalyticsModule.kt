/*
 * Dagger module that binds AdjustProviderListener to an AdjustOnAttributionChangedListener built
 * from the injected preferences, scope, session and repository. Because of @Singleton, the
 * component hands every requester the same listener instance.
 */
package analytics.adjust

import com.galdemex.base.analytics.adtracking.AdTrackingRepository
import com.galdemex.base.analytics.provider.AdjustPreferences
import com.galdemex.base.analytics.provider.AdjustProviderListener
import com.galdemex.base.util.user.UserSession
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(
        adjustPreferences: AdjustPreferences,
        scope: CoroutineScope,
        userPref: UserSession,
        adTrackingRepository: AdTrackingRepository
    ): AdjustProviderListener {
        return AdjustOnAttributionChangedListener(
            adjustPreferences,
            scope,
            userPref,
            adTrackingRepository
        )
    }
}
