/*
 * Turns a job name from the worker's input data into analytics events. doWork reads
 * "WORKER_JOB_NAME" and branches on it. The removed, cancelled and completed jobs log a named
 * event plus offline-library metadata read from the repository. The failed job logs a bare event.
 * The started job loads the consumable named by the input IDs and logs it with its origin. All
 * logging runs on Dispatchers.Main, and doWork returns success on every path.
 */
package com.galdemex.base.download.internal.analytics

import android.content.Context
import analytics3.EventLogger
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.consumable4.ConsumableLoader
import app.download.worker.DownloadAnalyticsMetadata
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import download.DownloadBooksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.HashMap
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

internal class DownloadAnalyticsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadBooksRepository: DownloadBooksRepository,
    private val analyticsService: EventLogger,
    private val consumableRepository: ConsumableLoader
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Caches the last loaded consumable for this worker instance, so a later lookup with equal IDs
     * skips the loader; a null result never replaces the cache.
     */
    private var consumable: Consumable? = null

    override suspend fun doWork(): Result {

        // A missing or unknown job name matches no branch, so nothing is logged and the work still
        // reports success; for three branches the metadata is read before the switch to the main
        // dispatcher.
        when (inputData.getString("WORKER_JOB_NAME")) {
            "DOWNLOAD_REMOVED" ->
                sendDownloadEvent("put_book_offline_removed", downloadBooksRepository.getDownloadAnalyticsMetadata())

            "DOWNLOAD_CANCELLED" ->
                sendDownloadEvent("put_book_offline_cancelled", downloadBooksRepository.getDownloadAnalyticsMetadata())

            "DOWNLOAD_FAILED" ->
                downloadFailed()

            "DOWNLOAD_STARTED" ->
                downloadStarted()

            "DOWNLOAD_COMPLETED" ->
                sendDownloadEvent("put_book_offline_completed", downloadBooksRepository.getDownloadAnalyticsMetadata())
        }

        return Result.success()
    }

    private suspend fun downloadFailed() {
        withContext(Dispatchers.Main) {
            Timber.d("downloadFailed")
            analyticsService.logEvent("put_book_offline_failed")
        }
    }

    private suspend fun downloadStarted() {
        val origin = getOrigin()
        val consumableIds = getConsumableIds()
        Timber.d("downloadStarted: %s, consumableIds: %s", origin, consumableIds)

        // When the loader returns null, no event is logged for the started download.
        fetchConsumable(consumableIds)?.let {
            withContext(Dispatchers.Main) {
                analyticsService.logConsumableEvent(origin, it)
            }
        }
    }

    private suspend fun fetchConsumable(consumableIds: ConsumableIds): Consumable? {
        // With an empty cache the left side is null, so the comparison fails and the loader is
        // called.
        if (consumable?.ids == consumableIds) {
            return consumable
        } else {
            val result = consumableRepository.fetchConsumable(consumableIds)
            if (result != null) {
                consumable = result
            }
            return result
        }
    }

    private fun getConsumableIds(): ConsumableIds {
        return ConsumableIds(
            inputData.getInt("WORKER_TASK_BOOK_ID", -1),
            inputData.getString("WORKER_TASK_CONSUMABLE_ID") ?: ""
        )
    }

    private fun getOrigin(): String {
        return inputData.getString("WORKER_TASK_ORIGIN") ?: ""
    }

    private suspend fun sendDownloadEvent(eventName: String, downloadAnalyticsMetadata: DownloadAnalyticsMetadata) {
        withContext(Dispatchers.Main) {
            Timber.d(eventName)
            analyticsService.logEvent(eventName)
            // Runs inside the same main-dispatcher block, so the metadata properties are logged
            // only after the event itself.
            logDownloadMetadata(downloadAnalyticsMetadata)
        }
    }

    /**
     * Logs the counts and sizes of the offline books as analytics properties.
     */
    private fun logDownloadMetadata(downloadAnalyticsMetadata: DownloadAnalyticsMetadata) {
        // Holds five values, each mapped from one metadata field, sent together in a single
        // logEvents call.
        val properties = HashMap<String, Any>()
        properties["offlined_audiobooks"] = downloadAnalyticsMetadata.countOfAudioBooksDownloaded
        properties["offlined_ebooks"] = downloadAnalyticsMetadata.countOfEBooksDownloaded
        properties["offlined_ebooks_manually"] = downloadAnalyticsMetadata.countOfEBooksDownloadedManually
        properties["offlined_audiobooks_mb"] = downloadAnalyticsMetadata.megabytesAudio
        properties["offlined_ebooks_mb"] = downloadAnalyticsMetadata.megabytesEpub

        analyticsService.logEvents(properties)
    }
}
