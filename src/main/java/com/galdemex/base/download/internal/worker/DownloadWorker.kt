/*
 * WorkManager worker that reads a task name from its input data. The only task it handles,
 * DELETE_ALL_DOWNLOAD_STATE, calls deleteAllDownloadStates on the injected deleter.
 */
package com.galdemex.base.download.internal.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consumable.ConsumableDownloadStateDeleter
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val deleteConsumableDownloadStates: ConsumableDownloadStateDeleter
) : CoroutineWorker(appContext, workerParams) {

    private suspend fun deleteDownloadStates() {
        deleteConsumableDownloadStates.deleteAllDownloadStates()
    }

    override suspend fun doWork(): Result {
        Timber.d("doWork")
        // A missing or unknown task name does no work, yet the worker still returns success.
        when (inputData.getString("WORKER_TASK_NAME")) {
            "DELETE_ALL_DOWNLOAD_STATE" -> deleteDownloadStates()
        }
        Timber.d("done")
        return Result.success()
    }
}
