/*
 * Reports mini player user actions to analytics. Each public method passes a fixed action name to
 * one helper. The helper wraps that name in a one-entry map under mini_player_action and sends it
 * as a mini_player event to the default providers.
 */
package app.miniplayer

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class MiniPlayerAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    fun openPlayer() = trackMiniPlayerAction("open_player")

    fun openReader() = trackMiniPlayerAction("open_reader")

    fun pause() = trackMiniPlayerAction("pause")

    fun play() = trackMiniPlayerAction("play")

    private fun trackMiniPlayerAction(action: String) {
        val map = HashMap<String, Any>()
        map[INTERNAL_LABEL] = action
        analyticsService.sendEvent(
            EVENT_GROUP_NAME,
            map,
            AnalyticsService.defaultProviders()
        )
    }

    companion object {
        private const val EVENT_GROUP_NAME = "mini_player"
        private const val INTERNAL_LABEL = "mini_player_action"
    }
}
