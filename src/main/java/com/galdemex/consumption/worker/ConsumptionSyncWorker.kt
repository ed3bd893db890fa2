/*
 * WorkManager coroutine worker that uploads stored periods. doWork reads a token and user id from
 * its input data; if either is null or empty it calls syncNow, otherwise syncPeriods with both,
 * each on the IO dispatcher with the current wall-clock time.
 */
package com.galdemex.consumption.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consumption.sync.ConsumptionSyncer
import app.consumption2.ConsumptionSyncAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsumptionSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val consumptionRepository: ConsumptionSyncer,
    private val resultListener: ConsumptionSyncAction) :
    CoroutineWorker(appContext, workerParams) {

    private suspend fun syncWithCredentials(authToken: String, userId: String): Boolean {
        return withContext(Dispatchers.IO) {
           consumptionRepository.syncPeriods(System.currentTimeMillis(), authToken, userId)
        }
    }

    private suspend fun syncWithoutCredentials(): Boolean {
        return withContext(Dispatchers.IO) {
            consumptionRepository.syncNow(System.currentTimeMillis())
        }
    }

    override suspend fun doWork(): Result {
        val authToken =  inputData.getString("KEY_AUTH_TOKEN")
        val userId=  inputData.getString("KEY_USER_ID")
        // One missing credential is enough to take the path without credentials.
        val result = if (authToken.isNullOrEmpty() || userId.isNullOrEmpty()) {
            syncWithoutCredentials()
        } else {
            syncWithCredentials(authToken, userId)
        }
        // The listener is notified only after a sync that returned true.
        if (result) {
            resultListener.syncConsumptionData()
            return Result.success()
        }
        // Returns failure rather than retry, so WorkManager does not run this request again.
        return Result.failure()
    }
}
