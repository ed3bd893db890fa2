/*
 * Reports landing-page events. Each public method sends one fixed label to the Firebase provider
 * through the injected AnalyticsService, and trackEvent also writes that label to the debug log.
 */
package analytics2

import android.util.SparseArray
import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject
import timber.log.Timber

class LandingAnalytics @Inject constructor(
    private val service: AnalyticsService
) {
    private val labelCache = SparseArray<String>()

    private fun trackEvent(label: String) {
        service.trackEventForProviders(label, AnalyticsService.FIREBASE_PROVIDER)
        Timber.d(label)
    }

    fun trackPageShown() {
        trackEvent("landing_page_shown")
    }

    fun trackLoginClicked() {
        trackEvent("landing_page_login_btn")
    }

    fun trackTryNowClicked() {
        trackEvent("landing_try_now_btn")
    }
}
