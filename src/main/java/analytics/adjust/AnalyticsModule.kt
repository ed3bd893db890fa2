package analytics.adjust

import com.galdemex.base.analytics.adtracking.AdTrackingRepository
import com.galdemex.base.analytics.provider.AdjustPreferences
import com.galdemex.base.analytics.provider.AdjustProviderListener
import com.galdemex.base.util.user.UserSession
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object AnalyticsModule {

    /**
     * Binds AdjustOnAttributionChangedListener as the only AdjustProviderListener.
     */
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

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. No dispatcher is set, so
     * launches run on Dispatchers.Default.
     */
    @Provides
    @Singleton
    fun provideScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob())
    }
}
