/*
 * Makes sure a consumable's data is fetched and saved for the id in the input data. The work
 * succeeds once fetchConsumable returns a consumable and is retried otherwise.
 */
package com.galdemex.base.consumable.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.galdemex.base.models.consumable.ConsumableIds
import consumable.download.FetchAndSaveConsumableUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class EnsureConsumableListDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase
) : CoroutineWorker(appContext, workerParams) {
    private val context: Context = appContext

    override suspend fun doWork(): Result {
        val consumableId = inputData.getString("CONSUMABLE_ID")
        val consumable =
            fetchAndSaveConsumableUseCase.fetchConsumable(ConsumableIds(consumableId = consumableId.orEmpty()))

        // A null fetch result always yields retry, never failure, and no attempt limit is checked
        // here. The work therefore repeats under WorkManager's backoff until a consumable is
        // returned.
        return if (consumable != null) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
