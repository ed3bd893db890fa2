/*
 * Enqueues a one-time database-cleanup job through WorkManager that starts after a ten-second
 * delay and runs only while a network connection is available.
 */
package app.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galdemex.mylibrary.worker.CleanDatabaseWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CleanDatabaseScheduler @Inject constructor(
    private val context: Context,
) {
    fun scheduleCleanup() {
        val workRequest = OneTimeWorkRequestBuilder<CleanDatabaseWorker>()
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // With this fixed unique name and KEEP, a call made while a cleanup job is still pending
        // or running is ignored, so no second job is added.
        WorkManager.getInstance(context)
            .beginUniqueWork("CleanDatabaseWorker", ExistingWorkPolicy.KEEP, workRequest)
            .enqueue()
    }
}
