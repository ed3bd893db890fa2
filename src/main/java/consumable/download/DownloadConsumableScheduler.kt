/*
 * Schedules and cancels background metadata downloads for a consumable through WorkManager.
 * download drops requests whose id is empty, then enqueues a one-time request as unique work named
 * by workerTag. The request also carries that same string as its tag, so cancel can find it by
 * tag. The worker receives the id under the input key CONSUMABLE_ID.
 */
package consumable.download

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galdemex.base.consumable.internal.DownloadConsumableMetadataWorker
import com.galdemex.base.models.consumable.ConsumableIds
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class DownloadConsumableScheduler @Inject constructor(private val context: Context) {

    /**
     * The request runs only while a network connection is available. If the worker asks to retry,
     * exponential backoff starts at 10 000 ms and doubles, so waits go about 10 s, 20 s, 40 s.
     */
    private fun builderDownloadRequest(consumableId: ConsumableIds): OneTimeWorkRequest {
        val data = Data.Builder()
            .putString("CONSUMABLE_ID", consumableId.id)
            .build()

        val tag = workerTag(consumableId)
        Timber.d("startWorker with tag: %s", tag)

        return OneTimeWorkRequestBuilder<DownloadConsumableMetadataWorker>()
            .addTag(tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10_000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(data)
            .build()
    }

    fun download(consumableId: ConsumableIds) {
        enqueueWorker(consumableId)
    }

    private fun enqueueWorker(consumableId: ConsumableIds) {
        // An empty id would give the bare tag prefix, which every such request would share, so the
        // request is ignored instead.
        if (consumableId.id.isEmpty()) {
            Timber.w("Ignored download consumable request, consumableId is empty")
            return
        }
        // KEEP leaves a pending or running download for the same id in place rather than replacing
        // it, so repeated calls do not restart work.
        WorkManager.getInstance(context).enqueueUniqueWork(
            workerTag(consumableId),
            ExistingWorkPolicy.KEEP,
            builderDownloadRequest(consumableId)
        ).result
    }

    fun cancel(consumableId: ConsumableIds) {
        Timber.d("cancel worker")
        WorkManager.getInstance(context).cancelAllWorkByTag(workerTag(consumableId))
    }
}
