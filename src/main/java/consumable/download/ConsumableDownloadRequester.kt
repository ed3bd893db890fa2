/*
 * Schedules a one-time background job of EnsureConsumableListDataWorker for a single consumable
 * id. requestDownload passes straight to the private enqueue step, which drops empty ids, packs
 * the id into the work input under the key CONSUMABLE_ID and requires a connected network before
 * the job runs. The same tag also serves as the unique work name, so repeated calls for one id
 * while its job is still pending or running collapse into one job.
 */
package consumable.download

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galdemex.base.consumable.internal.EnsureConsumableListDataWorker
import com.galdemex.base.models.consumable.ConsumableIds
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ConsumableDownloadRequester
@Inject
constructor(
    private val context: Context,
) {
    fun requestDownload(consumableId: ConsumableIds) {
        enqueueEnsureWorker(consumableId)
    }

    private fun enqueueEnsureWorker(consumableId: ConsumableIds) {
        // Empty ids are only logged; nothing is enqueued for them.
        if (consumableId.id.isEmpty()) {
            Timber.w("Ignored download consumable request, consumableId is empty")
            return
        }

        val workData =
            Data
                .Builder()
                .putString("CONSUMABLE_ID", consumableId.id)
                .build()

        val workerTag = consumableId.getWorkerTag()
        Timber.d("startWorker with tag: %s", workerTag)

        val request =
            OneTimeWorkRequest
                .Builder(EnsureConsumableListDataWorker::class.java)
                .addTag(workerTag)
                .setConstraints(
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                ).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10_000,
                    TimeUnit.MILLISECONDS,
                ).setInputData(workData)
                .build()

        // KEEP leaves any unfinished work under this name in place and discards the new request.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                workerTag,
                ExistingWorkPolicy.KEEP,
                request,
            ).result
    }
}
