/*
 * Schedules a one-off background sync for a user through WorkManager and lets callers watch its
 * progress. Both methods build the same per-user unique work name, so observeWorkInfo sees exactly
 * the work that enqueueSync queued. The worker gets the user id as input data and runs only while
 * a network connection is available.
 */
package bookshelf2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.galdemex.mylibrary.sync.BookshelfSyncWorker
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BookshelfSyncScheduler @Inject constructor(private val context: Context) {

    /**
     * One name per user keeps syncs of different users apart.
     */
    private fun getWorkerName(userId: String) = "BookshelfSyncWorker_$userId"

    fun enqueueSync(userId: String, withDelay: Boolean = true) {
        Timber.d("invoke Worker")
        val workerName = getWorkerName(userId)
        // Debounce the work: wait 5 seconds before it runs
        val delay = if (withDelay) 5L else 0L
        val request = OneTimeWorkRequestBuilder<BookshelfSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(workDataOf("userId" to userId))
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .build()
        // With KEEP, a call made while same-named work is still queued or running is ignored, so
        // quick repeated calls collapse into one sync.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                workerName,
                ExistingWorkPolicy.KEEP,
                request
            )
            .result
    }

    fun observeWorkInfo(userId: String): LiveData<List<WorkInfo>> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(getWorkerName(userId))
}
