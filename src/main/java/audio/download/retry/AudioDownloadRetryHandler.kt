/*
 * Decides, for each download update, whether a failed audio download is queued again with a fresh
 * stream URL. handle clears the per-id retry count when a download completes. Otherwise it retries
 * only on a server-type HTTP error, below the maximum count and while the network is connected. At
 * or past the threshold count it also sets CDN bypass and reports the error. It then rebuilds the
 * request under the same id and re-adds it. The retryCounts map is the only state, kept in memory
 * by this instance.
 */
package audio.download.retry

import audiostream.AudioStream
import android.net.Uri
import app.cdn.CdnBypassPreference
import app.tornevan.TorneVanAnalyticsData
import app.tornevan.TorneVanReporter
import app.network.ServerErrorChecker
import app.network2.NetworkStateCheck
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.galdemex.base.models.download.ConsumableDownloadId
import download2.DownloadManagerActions
import javax.inject.Inject

class AudioDownloadRetryHandler @Inject constructor(
    private val audioStream: AudioStream,
    private val streamURLPreferences: CdnBypassPreference,
    private val downloadManagerActions: DownloadManagerActions,
    private val audioDownloadRetryPolicy: AudioDownloadRetryPolicy,
    private val torneVanChecker: ServerErrorChecker,
    private val torneVanAnalytics: TorneVanReporter,
    private val networkStateCheck: NetworkStateCheck
) {

    /**
     * Keyed by download request id. An entry is removed only when that id completes, so a download
     * that stops retrying for another reason keeps its count here.
     */
    private val retryCounts = mutableMapOf<String, Int>()

    /**
     * A null finalException never leads to a retry, since isRetryableError returns false for it.
     */
    suspend fun handle(download: Download, finalException: Exception?) {
        if (isCompleted(download)) {
            clearRetryCount(download)
            return
        }

        if (!shouldRetry(download, finalException)) {
            return
        }

        // With retryLimit 3, this holds from the fourth retry onward (counts 3 to 5). CDN bypass
        // is set and an error reported on each of those retries, before the request is rebuilt.
        if (hasReachedRetryThreshold(download.request.id)) {
            streamURLPreferences.cdnBypass = true
            reportTorneVan(ConsumableDownloadId.toConsumableDownloadId(download.request.id), finalException)
        }

        // The request is rebuilt before the count is incremented. If fetching the stream URL
        // throws, the count stays the same and nothing is re-added.
        val newDownloadRequest = recreateDownloadRequest(download)
        incrementRetryCount(download)
        downloadManagerActions.addDownload(newDownloadRequest)
    }

    private fun clearRetryCount(download: Download) {
        retryCounts.remove(download.request.id)
    }

    private fun incrementRetryCount(download: Download) {
        // A missing entry counts as 0, so the first retry stores 1.
        retryCounts[download.request.id] = (retryCounts[download.request.id] ?: 0) + 1
    }

    private fun isCompleted(download: Download) = download.state == Download.STATE_COMPLETED

    /**
     * Only HttpDataSourceException is considered. A response code is passed to the checker when
     * there is one. Other HTTP data source failures are checked as -1, so whether they retry
     * depends on how the checker treats -1.
     */
    private fun isRetryableError(finalException: Exception?): Boolean {
        return if (finalException is HttpDataSource.HttpDataSourceException) {
            when (finalException) {
                is HttpDataSource.InvalidResponseCodeException -> torneVanChecker.isServerError(
                    finalException.responseCode
                )

                else -> torneVanChecker.isServerError(-1)
            }
        } else {
            false
        }
    }

    /**
     * At or above: with maxRetryCount 6, retries happen at counts 0 to 5, so six in total,
     * and stop at count 6.
     */
    private fun hasExceededMaxRetries(downloadRequestId: String) =
        (retryCounts[downloadRequestId] ?: 0) >= audioDownloadRetryPolicy.maxRetryCount

    /**
     * Compared with maxRetryCount, this uses the lower retryLimit, 3 against 6 in the policy.
     */
    private fun hasReachedRetryThreshold(downloadRequestId: String) =
        (retryCounts[downloadRequestId] ?: 0) >= audioDownloadRetryPolicy.retryLimit

    /**
     * The elvis applies to the whole if expression, so a null responseMessage also becomes
     * "Unknown error". For example, a 503 with no message reports (503, "Unknown error").
     */
    private fun reportTorneVan(id: ConsumableDownloadId, e: Exception?) {
        val statusCode = if (e is HttpDataSource.InvalidResponseCodeException) {
            e.responseCode
        } else {
            -1
        }
        val message = if (e is HttpDataSource.InvalidResponseCodeException) {
            e.responseMessage
        } else {
            e?.message
        } ?: "Unknown error"

        torneVanAnalytics.reportError(TorneVanAnalyticsData.NewDownloaderError(id, statusCode, message))
    }

    /**
     * The conditions short-circuit, so network state is queried only for a retryable error under
     * the maximum.
     */
    private fun shouldRetry(download: Download, finalException: Exception?) =
        isRetryableError(finalException) &&
                !hasExceededMaxRetries(download.request.id) &&
                networkStateCheck.isConnected()

    /**
     * The stored request id is parsed back into its book format and consumable ids to ask for a
     * new stream URL. Only the id, the new URI and the original data are set on the rebuilt
     * request.
     */
    private suspend fun recreateDownloadRequest(download: Download): DownloadRequest {
        val consumableDownloadId = ConsumableDownloadId.toConsumableDownloadId(download.request.id)
        val uri = Uri.parse(
            audioStream.getStreamUrl(
                consumableDownloadId.bookFormatId,
                consumableDownloadId.consumableId
            )
        )
        return DownloadRequest.Builder(download.request.id, uri)
            .setData(download.request.data)
            .build()
    }
}
