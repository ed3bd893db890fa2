/*
 * Reports sign-up events to the Firebase provider through the injected AnalyticsService. Banner
 * events go out as a name plus a one-entry map holding the location; they are sent with
 * dispatchEvent and logged as name : params. The country-done event is a bare name sent with
 * trackEventForProviders and is not logged.
 */
package analytics2

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject
import timber.log.Timber

class SignUpAnalytics @Inject constructor(
    private val service: AnalyticsService
) {
    private fun trackEvent(name: String) {
        service.trackEventForProviders(name, AnalyticsService.FIREBASE_PROVIDER)
    }

    private fun trackEventWithParams(name: String, params: HashMap<String, Any>) {
        service.dispatchEvent(name, params, AnalyticsService.FIREBASE_PROVIDER)
        Timber.d(name + " : " + params)
    }

    fun trackBannerShown(location: String) {
        HashMap<String, Any>().let {
            it["location"] = location
            trackEventWithParams("sign_up_banner_shown", it)
        }
    }

    fun trackBannerClicked(location: String) {
        HashMap<String, Any>().let {
            it["location"] = location
            trackEventWithParams("sign_up_banner_clicked", it)
        }
    }

    fun trackCountryDoneClicked() {
        trackEvent("select_country_done_btn")
    }

    companion object
}
