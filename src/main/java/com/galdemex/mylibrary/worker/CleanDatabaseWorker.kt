/*
 * Background WorkManager job that prunes data older than seven days: first the rows tied to the
 * current session key, then data not scoped to a user; exceptions are logged and swallowed.
 */
package com.galdemex.mylibrary.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consumable.TableMaintenance
import com.galdemex.base.util.user.UserSession
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CleanDatabaseWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val dataMaintenance: TableMaintenance,
    private val userPref: UserSession,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Timber.d("doWork")
        try {
            val userSessionKey = userPref.sessionKey
            // Window is 7 × 24 × 3600 × 1000 = 604,800,000 ms; only this call's row count is
            // logged below.
            val rowsDeleted = dataMaintenance.deleteUserDataOlderThan(
                // 7 days
                milliseconds = 7L * 24L * 3600L * 1000L,
                userId = userSessionKey,
            )
            dataMaintenance.deleteDataOlderThan(
                // 7 days
                durationInMilliseconds = 7L * 24L * 3600L * 1000L,
            )
            Timber.d("cleaned up %s rows", rowsDeleted)
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Success is returned even after a caught exception, so WorkManager will not retry a
        // failed cleanup.
        return Result.success()
    }
}
