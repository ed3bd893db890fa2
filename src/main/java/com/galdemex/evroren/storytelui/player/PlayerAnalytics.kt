/*
 * Sends player analytics events through the analytics service. A minimize event goes to the
 * default providers either bare or with a state value. The other two methods pass scrubbing calls
 * straight through.
 */
package com.galdemex.evroren.storytelui.player

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class PlayerAnalytics @Inject constructor(private val analyticsService: AnalyticsService) {
    fun trackPlayerMinimized(state: PlayerMinimizedState?) {
        // With no state, only the event name is tracked; otherwise the state's string is sent
        // under the key "state".
        if (state == null) {
            analyticsService.trackEventForProviders(
                "player_minimized",
                AnalyticsService.defaultProviders()
            )
        } else {
            analyticsService.sendEvent(
                "player_minimized",
                mapOf("state" to state.state),
                AnalyticsService.defaultProviders()
            )
        }
    }

    /**
     * This records a scrubbed event carrying the given flag and does not switch analytics on or
     * off.
     */
    fun setAnalyticsEnabled(isScrubbing: Boolean) {
        analyticsService.trackPlayerScrubbed(isScrubbing)
    }

    fun clearAnalyticsSession() {
        analyticsService.trackPlayerUndoScrubbing()
    }
}
