/*
 * Background work that removes stored resources no longer in a user's bookshelf. The user ID comes
 * from the worker's input data under userIdKey, and the whole removal is delegated to the injected
 * use case.
 */
package com.galdemex.base.consumable.remove

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import removal.RemoveResourcesNotInBookshelfUseCase
import removal.userIdKey

@HiltWorker
class RemoveConsumablesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val removeResourcesNotInBookshelfUseCase: RemoveResourcesNotInBookshelfUseCase,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // If the input has no user ID, nothing is removed and the work still reports success.
        inputData.getString(
            userIdKey
        )?.also { userId ->
            removeResourcesNotInBookshelfUseCase(userId = userId)
        }

        // Success is returned whether or not removal ran; an exception thrown by the use case is
        // not caught here.
        return Result.success()
    }

}
