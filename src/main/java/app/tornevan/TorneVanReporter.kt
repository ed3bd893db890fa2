/*
 * Turns an error report into a one-time background job for CDNAnalyticsWorker. reportError hands
 * the data to enqueueWorker. enqueueWorker packs the origin, the ids for that subtype, and the
 * error code and message into a WorkManager Data bundle. It then schedules the worker to start no
 * sooner than five seconds later. Both Data.Builder extensions return the builder, so they chain
 * with the plain put calls, and the string keys are the only link to the worker's input.
 */
package app.tornevan

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.tornevan.TorneVanAnalyticsData.NewDownloaderError
import app.tornevan.TorneVanAnalyticsData.OldDownloaderError
import app.tornevan.TorneVanAnalyticsData.PlayerError
import com.galdemex.base.download.internal.analytics.cdn.CDNAnalyticsWorker
import com.galdemex.base.models.download.AudioId
import com.galdemex.base.models.download.FormatIdAndConsumableId
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TorneVanReporter @Inject constructor(private val context: Context) {

    /**
     * Player and old-downloader errors write the same two keys, BOOK_ID and AUDIO_CONSUMABLE_ID.
     * New-downloader errors use AUDIO_BOOK_ID instead.
     */
    private fun Data.Builder.appendIds(torneVanAnalyticsData: TorneVanAnalyticsData) =
        apply {
            when (torneVanAnalyticsData) {
                is PlayerError -> {
                    putInt("WORKER_BUNDLE_KEY_BOOK_ID", torneVanAnalyticsData.consumableIds.legacyId)
                    putString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_ID", torneVanAnalyticsData.consumableIds.id)
                }
                is NewDownloaderError -> {
                    // Any other ConsumableDownloadId kind adds no id keys, so the bundle then
                    // carries only the origin, code and message.
                    when (val consumableDownloadId = torneVanAnalyticsData.consumableDownloadId) {
                        is FormatIdAndConsumableId -> {
                            putInt("WORKER_BUNDLE_KEY_AUDIO_BOOK_ID", consumableDownloadId.bookFormatId)
                            putString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_ID", consumableDownloadId.consumableId)
                            putString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_FORMAT_ID", consumableDownloadId.consumableFormatId)
                        }
                        is AudioId -> {
                            // An AudioId supplies only the book format id, with no consumable ids.
                            putInt("WORKER_BUNDLE_KEY_AUDIO_BOOK_ID", consumableDownloadId.bookFormatId)
                        }
                        else -> {}
                    }
                }
                is OldDownloaderError -> {
                    putInt("WORKER_BUNDLE_KEY_BOOK_ID", torneVanAnalyticsData.consumableIds.legacyId)
                    putString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_ID", torneVanAnalyticsData.consumableIds.id)
                }
            }
        }

    private fun Data.Builder.appendOrigin(torneVanAnalyticsData: TorneVanAnalyticsData) =
        apply {
            putString("WORKER_BUNDLE_KEY_ORIGIN", torneVanAnalyticsData.originOf())
        }

    private fun enqueueWorker(
        torneVanAnalyticsData: TorneVanAnalyticsData,
    ) {
        // Each key is distinct, so the order of these calls does not change the bundle's contents.
        val data =
            Data.Builder()
                .appendOrigin(torneVanAnalyticsData)
                .appendIds(torneVanAnalyticsData)
                .putInt("WORKER_BUNDLE_KEY_ERROR_CODE", torneVanAnalyticsData.errorCode)
                .putString("WORKER_BUNDLE_KEY_ERROR_MESSAGE", torneVanAnalyticsData.errorMessage)
                .build()

        // Nothing marks this work as unique, so each report queues a separate job.
        val workRequest =
            OneTimeWorkRequestBuilder<CDNAnalyticsWorker>()
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setInputData(data)
                .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    /**
     * Returns as soon as the work is queued, so the caller learns nothing about whether the worker
     * later succeeds.
     */
    fun reportError(torneVanAnalyticsData: TorneVanAnalyticsData) {
        enqueueWorker(torneVanAnalyticsData)
    }
}
