/*
 * Enqueues a one-time WorkManager job that deletes library data, with no delay and no constraints.
 */
package app.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galdemex.mylibrary.worker.DeleteMyLibraryDataWorker
import javax.inject.Inject
import timber.log.Timber

class DeleteLibraryDataScheduler @Inject constructor(private val context: Context) {
    fun scheduleDeletion() {
        Timber.d("invoke worker: DeleteMyLibraryDataWorker")

        val workRequest = OneTimeWorkRequestBuilder<DeleteMyLibraryDataWorker>().build()
        // KEEP under this fixed unique name leaves an unfinished earlier deletion job in place and
        // drops the new request.
        WorkManager
            .getInstance(context)
            .beginUniqueWork(
                "DeleteMyLibraryDataWorker",
                ExistingWorkPolicy.KEEP,
                workRequest
            )
            .enqueue()
    }
}
