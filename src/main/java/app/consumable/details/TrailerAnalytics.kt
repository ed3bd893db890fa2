/*
 * Sends trailer events to the analytics service, each dispatched only to the Firebase provider and
 * each carrying the consumable id. Mute, navigation, start and finish use separate event names.
 * Mute adds the new muted flag, and navigation adds a destination and the playback position.
 */
package app.consumable.details

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class TrailerAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    /**
     * muted is sent as a Boolean value, not as a string.
     */
    fun trackMute(consumableId: String, isMuted: Boolean) {
        analyticsService.dispatchEvent(
            eventName = "trailer_mute",
            properties = mapOf(
                "consumable_id" to consumableId,
                "muted" to isMuted
            ),
            providers = AnalyticsService.FIREBASE_PROVIDER
        )
    }

    /**
     * destination is "trailer" when the trailer screen is the root and "details" otherwise, and
     * the playback position is passed through unchanged in the caller's unit.
     */
    fun trackNavigation(consumableId: String, isTrailerScreenRoot: Boolean, trailerPlaybackPosition: Long) {
        analyticsService.dispatchEvent(
            eventName = "trailer_navigation",
            properties = mapOf(
                "consumable_id" to consumableId,
                "destination" to if (isTrailerScreenRoot) "trailer" else "details",
                "trailer_playback_position" to trailerPlaybackPosition
            ),
            providers = AnalyticsService.FIREBASE_PROVIDER
        )
    }

    fun trackFinished(consumableId: String) {
        analyticsService.dispatchEvent(
            eventName = "trailer_finished",
            properties = mapOf(
                "consumable_id" to consumableId
            ),
            providers = AnalyticsService.FIREBASE_PROVIDER
        )
    }

    fun trackStarted(consumableId: String) {
        analyticsService.dispatchEvent(
            eventName = "trailer_started",
            properties = mapOf(
                "consumable_id" to consumableId
            ),
            providers = AnalyticsService.FIREBASE_PROVIDER
        )
    }
}
