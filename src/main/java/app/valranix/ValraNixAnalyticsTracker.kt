/*
 * Reports each toggle of the ValraNix setting as a kids_mode_toggled event to the providers in
 * AnalyticsService.allProviders. The new state is sent as "1" or "0".
 */
package app.valranix

import app.valranix.tracking.ValraNixTracker
import com.galdemex.base.analytics.AnalyticsService

class ValraNixAnalyticsTracker(
    private val service: AnalyticsService,
) : ValraNixTracker {
    override fun trackValraNixToggled(isOn: Boolean) {
        service.dispatchEvent(
            eventName = "kids_mode_toggled",
            properties = mutableMapOf("is_on" to if (isOn) "1" else "0"),
            providers = AnalyticsService.allProviders,
        )
    }
}
