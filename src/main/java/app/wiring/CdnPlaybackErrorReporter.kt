/*
 * Turns playback failures into analytics error reports and answers whether an error code should be
 * retried. onPlaybackError reports even when no PlaybackError is given, filling in code -1 and the
 * message "Unknown error". isRetryableError treats exactly the codes the server-error checker
 * flags as retryable.
 */
package app.wiring

import app.galdemex.audioplayer.service.PlaybackError
import audioplayer.callback.PlaybackErrorListener
import app.tornevan.TorneVanAnalyticsData
import app.tornevan.TorneVanReporter
import com.galdemex.base.models.consumable.ConsumableIds
import app.network.ServerErrorChecker

class CdnPlaybackErrorReporter(
    private val torneVanAnalytics: TorneVanReporter,
    private val torneVanChecker: ServerErrorChecker
) : PlaybackErrorListener {

    override fun onPlaybackError(
        consumableIds: ConsumableIds,
        e: PlaybackError?
    ) {
        val playerError = TorneVanAnalyticsData.PlayerError(
            consumableIds = consumableIds,
            errorCode = e?.errorCode ?: -1,
            errorMessage = e?.errorMsg ?: "Unknown error"
        )
        torneVanAnalytics.reportError(playerError)
    }

    override fun isRetryableError(errorCode: Int): Boolean =
        torneVanChecker.isServerError(errorCode)
}
