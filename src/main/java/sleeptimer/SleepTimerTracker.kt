/*
 * Reports which option the user picked after the sleep timer expired as one analytics event. Each
 * public method wraps its argument in a SleepTimerEvent and passes it to trackSelection, which
 * builds the parameter map and sends it to the default providers.
 */
package sleeptimer

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class SleepTimerTracker @Inject constructor(
    private val analyticsService: AnalyticsService
) {
    private fun trackSelection(event: SleepTimerEvent) {
        analyticsService.sendEvent(
            "sleeptimer_expired_selected",
            buildMap {
                // The when is exhaustive over the sealed interface, so a new event type will not
                // compile until it is mapped here; Dismiss sends only an action.
                when (event) {
                    SleepTimerEvent.Dismiss -> {
                        put("action", "dismiss")
                    }

                    is SleepTimerEvent.Restart -> {
                        put("action", "restart")
                        put("seconds", event.seconds)
                    }

                    is SleepTimerEvent.Rewind -> {
                        put("action", "rewind")
                        put("seconds", event.seconds)
                    }
                }
            },
            AnalyticsService.defaultProviders()
        )
    }

    fun dismiss() {
        trackSelection(SleepTimerEvent.Dismiss)
    }

    fun restart(seconds: Int) {
        trackSelection(SleepTimerEvent.Restart(seconds))
    }

    fun rewind(seconds: Int) {
        trackSelection(SleepTimerEvent.Rewind(seconds))
    }
}
