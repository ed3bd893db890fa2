/*
 * Schedules EPUB downloads as WorkManager jobs, one unique job per consumable, and exposes the
 * state of all such jobs. enqueueDownload goes through startWorker, which filters out empty ids
 * before enqueuing a DownloadEpubWorker. For automatic mapping requests it also skips consumables
 * known to have no EPUB.
 */
package consumable.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.consumable4.EpubDownloadPolicy
import com.galdemex.base.consumable.internal.DownloadEpubWorker
import com.galdemex.base.models.consumable.ConsumableIds
import download.workerTag
import timber.log.Timber
import javax.inject.Inject

class DownloadEpubWorkerInvoker @Inject constructor(
    private val context: Context,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase,
) {
    private suspend fun startWorker(
        consumableId: ConsumableIds,
        epubDownloadRequest: EpubDownloadPolicy,
    ) {
        val consumableIdString = consumableId.id
        // An empty id would also make the unique work name equal the shared tag used by
        // observeDownloadWork.
        if (consumableIdString.isEmpty()) {
            Timber.w("Ignored download consumable request, consumableId is empty")
            return
        }

        if (epubDownloadRequest == EpubDownloadPolicy.DOWNLOAD_IF_MAPPED_AUTOMATICALLY) {
            val consumable = fetchAndSaveConsumableUseCase.fetchConsumable(consumableId)
            // Only an explicit false skips the download. If the fetch returns null, the worker is
            // still enqueued.
            if (consumable?.hasEpub() == false) {
                Timber.d("book has no epub")
                return
            }
        }
        // The policy travels as its enum name, because WorkManager input data holds only
        // primitives, strings and their arrays.
        val data = workDataOf(
            "CONSUMABLE_ID" to consumableId.id,
            "EXTRA_EPUB_DOWNLOAD_REQUEST" to epubDownloadRequest.name,
        )

        val tag = workerTag(consumableId)

        Timber.d("startWorker with tag: %s", tag)

        // The per-consumable tag also serves as the unique work name, and the shared tag lets
        // observeDownloadWork list every EPUB job. Expedited requests beyond the quota run as
        // normal work.
        val workRequest = OneTimeWorkRequestBuilder<DownloadEpubWorker>()
            .setInputData(data)
            .addTag(tag)
            .addTag("DownloadEpubWorker_")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // KEEP drops the new request while work with this name is still pending or running, so
        // repeated calls start at most one download per consumable.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.KEEP,
                workRequest,
            ).result
    }

    suspend fun enqueueDownload(
        consumableId: ConsumableIds,
        epubDownloadRequest: EpubDownloadPolicy,
    ) {
        startWorker(consumableId, epubDownloadRequest)
    }

    /**
     * Return a LiveData that can be observed to get a list epub worker states.
     */
    fun observeDownloadWork(): LiveData<List<WorkInfo>> =
        WorkManager.getInstance(context).getWorkInfosByTagLiveData("DownloadEpubWorker_")
}
