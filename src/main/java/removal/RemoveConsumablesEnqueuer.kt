/*
 * Schedules RemoveConsumablesWorker through WorkManager for one user and acts as the
 * BookshelfUserCleaner hook. clearForUser only delegates to enqueueRemoveConsumables, which passes
 * the user id to the worker as input data under userIdKey.
 */
package removal

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.bookshelf3.BookshelfUserCleaner
import com.galdemex.base.consumable.remove.RemoveConsumablesWorker
import timber.log.Timber
import javax.inject.Inject

class RemoveConsumablesEnqueuer @Inject constructor(
    private val context: Context,
) :
    BookshelfUserCleaner {


    override suspend fun clearForUser(userId: String) {
        enqueueRemoveConsumables(userId)
    }

    fun enqueueRemoveConsumables(userId: String) {
        Timber.d("invoke Worker")
        // The constraints are empty, so no network or charging condition gates the run.
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RemoveConsumablesWorker::class.java)
                .setConstraints(Constraints.Builder().build())
                .setInputData(
                    Data.Builder()
                        .putString(userIdKey, userId)
                        .build()
                )
                .build()
        // The unique name is keyed per user and uses KEEP. While that user's work is still
        // pending, a repeat call is dropped, so two quick calls for user 42 yield one job.
        WorkManager.getInstance(context)
            .beginUniqueWork(
                "RemoveConsumablesWorker_$userId",
                ExistingWorkPolicy.KEEP,
                workRequest
            )
            .enqueue()
    }
}
