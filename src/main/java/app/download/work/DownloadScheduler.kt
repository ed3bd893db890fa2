/*
 * Schedules DownloadWorker runs through WorkManager. enqueueDownload only builds a one-time
 * request. That request carries the task name under WORKER_TASK_NAME, has the
 * WORKER_DOWNLOAD_OUTPUT tag and can require a connected network. clearDownloadState builds such a
 * request for DELETE_ALL_DOWNLOAD_STATE without the network constraint, then enqueues it.
 */
package app.download.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.download.DownloadStateAction
import com.galdemex.base.download.internal.worker.DownloadWorker
import javax.inject.Inject
import timber.log.Timber

class DownloadScheduler @Inject constructor(private val context: Context) {

    private fun enqueueDownload(
        task: DownloadStateAction,
        requireNetwork: Boolean = true,
    ): OneTimeWorkRequest {
        Timber.d("start worker %s", task)
        val build = Data.Builder()
            .put("WORKER_TASK_NAME", task.name)
            .build()

        // When requireNetwork is true, which is the default, WorkManager holds the work until a
        // network is connected. Otherwise it may run while offline.
        return if (requireNetwork) {
            OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInputData(build)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("WORKER_DOWNLOAD_OUTPUT")
                .build()
        } else {
            OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInputData(build)
                .addTag("WORKER_DOWNLOAD_OUTPUT")
                .build()
        }
    }

    fun clearDownloadState() {
        // Passes requireNetwork = false so clearing the state is not held back while the device is
        // offline.
        val downloadWorker = enqueueDownload(
            task = DownloadStateAction.DELETE_ALL_DOWNLOAD_STATE,
            requireNetwork = false
        )
        WorkManager.getInstance(context).enqueue(downloadWorker)
    }
}
