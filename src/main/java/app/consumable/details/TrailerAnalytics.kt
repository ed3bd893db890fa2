package app.consumable.details

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

/**
 * Every event carries consumable_id and the default analytics tags.
 */
class TrailerAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    fun trackMute(consumableId: String, isMuted: Boolean) {
        analyticsService.dispatchEvent(
            eventName = "trailer_mute",
            data = mapOf(
                "consumable_id" to consumableId,
                "muted" to isMuted
            ),
            AnalyticsService.defaultTags()
        )
    }

    /**
     * The destination is "trailer" when the trailer screen is the root and "details" otherwise.
     * The position is sent exactly as passed.
     */
    fun trackNavigation(consumableId: String, isTrailerScreenRoot: Boolean, trailerPlaybackPosition: Long) {
        analyticsService.dispatchEvent(
            eventName = "trailer_navigation",
            data = mapOf(
                "consumable_id" to consumableId,
                "destination" to if (isTrailerScreenRoot) "trailer" else "details",
                "trailer_playback_position" to trailerPlaybackPosition
            ),
            AnalyticsService.defaultTags()
        )
    }

    /**
     * Sends only the consumable id, with no position.
     */
    fun trackFinished(consumableId: String) {
        analyticsService.dispatchEvent(
            eventName = "trailer_finished",
            data = mapOf(
                "consumable_id" to consumableId
            ),
            AnalyticsService.defaultTags()
        )
    }

    fun trackStarted(consumableId: String) {
        analyticsService.dispatchEvent(
            eventName = "trailer_started",
            data = mapOf(
                "consumable_id" to consumableId
            ),
            AnalyticsService.defaultTags()
        )
    }
}
