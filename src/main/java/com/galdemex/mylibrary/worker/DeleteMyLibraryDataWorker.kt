/*
 * Background WorkManager job that wipes the maintained data, first through deleteAll, then through
 * the age-based cleanup with a zero window; exceptions are logged and the job still reports
 * success.
 */
package com.galdemex.mylibrary.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consumable.TableMaintenance
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DeleteMyLibraryDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val dataMaintenance: TableMaintenance,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Timber.d("doWork")
        try {
            val rowsDeleted = dataMaintenance.deleteAll()
            // Same age-based cleanup that CleanDatabaseWorker runs with a seven-day window, here
            // given zero.
            dataMaintenance.deleteDataOlderThan(
                durationInMilliseconds = 0L,
            )
            // The logged count comes from deleteAll only.
            Timber.d("cleaned up %s rows", rowsDeleted)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return Result.success()
    }
}
