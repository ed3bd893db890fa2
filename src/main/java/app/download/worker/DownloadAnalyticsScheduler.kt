/*
 * Turns download lifecycle callbacks into one-off background jobs. Each public method picks a
 * DownloadEvent and hands it to enqueueWork. enqueueWork packs the event name into WorkManager
 * input data, plus the entry point and book identifiers for a started download. The request runs
 * DownloadAnalyticsWorker after a five-second delay. Nothing is stored between calls, so each
 * callback enqueues its own request.
 */
package app.download.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galdemex.base.download.internal.analytics.DownloadAnalyticsWorker
import com.galdemex.base.models.consumable.ConsumableIds
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tracking.source.EntryPoint

class DownloadAnalyticsScheduler @Inject constructor(
    private val context: Context
) {
    private fun enqueueWork(downloadEvent: DownloadEvent, downloadOrigin: EntryPoint? = null, consumableIds: ConsumableIds? = null) {
        val data = Data.Builder()
            .putString(
                "WORKER_JOB_NAME",
                downloadEvent.name
            )
        if (downloadOrigin != null) {
            data.putString(
                "WORKER_TASK_ORIGIN",
                downloadOrigin.name
            )
        }
        // A legacyId of -1 is skipped, so the book id key is absent from the input data rather
        // than holding -1.
        if (consumableIds != null && consumableIds.legacyId != -1) {
            data.putInt("WORKER_TASK_BOOK_ID", consumableIds.legacyId)
        }
        // An empty id likewise adds no key; the two checks are independent, so either identifier
        // can be sent without the other.
        if (consumableIds != null && consumableIds.id.isNotEmpty()) {
            data.putString("WORKER_TASK_CONSUMABLE_ID", consumableIds.id)
        }
        // Every call builds a fresh request, so repeated callbacks queue separate jobs, each
        // starting no sooner than five seconds later.
        val request =
            OneTimeWorkRequestBuilder<DownloadAnalyticsWorker>()
                .setInitialDelay(5L, TimeUnit.SECONDS)
                .setInputData(data.build())
                .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * Only this event carries an origin and identifiers; the other four callbacks send just the
     * event name.
     */
    fun onDownloadStarted(
        downloadOrigin: EntryPoint,
        consumableIds: ConsumableIds
    ) = enqueueWork(DownloadEvent.DOWNLOAD_STARTED, downloadOrigin, consumableIds)

    fun onDownloadCompleted() = enqueueWork(DownloadEvent.DOWNLOAD_COMPLETED)

    fun onDownloadFailed() = enqueueWork(DownloadEvent.DOWNLOAD_FAILED)

    fun onDownloadCancelled() = enqueueWork(DownloadEvent.DOWNLOAD_CANCELLED)

    fun onDownloadRemoved() = enqueueWork(DownloadEvent.DOWNLOAD_REMOVED)
}
