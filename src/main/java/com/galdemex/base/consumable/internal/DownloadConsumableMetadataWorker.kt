/*
 * Fetches one consumable by the id in the input data, downloads its metadata resources and turns
 * the combined outcome into a WorkManager result. doWork looks up the consumable first and fails
 * at once if none comes back, then passes it to fetchMetaData. isComplete decides success, and for
 * incomplete results shouldRetry chooses between retry and failure.
 */
package com.galdemex.base.consumable.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.galdemex.base.models.consumable.ConsumableIds
import consumable.download.ConsumableDownloadUseCase
import consumable.download.DownloadConsumableResourceResult
import consumable.download.FetchAndSaveConsumableUseCase
import consumable.download.isNetworkFailure
import consumable.download.isSuccess
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DownloadConsumableMetadataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadConsumableResourcesUseCase: ConsumableDownloadUseCase,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase
) : CoroutineWorker(appContext, workerParams) {
    private val context: Context = appContext
    /**
     * Retries only while runAttemptCount, which is 0 on the first run, is below 10 and the
     * metadata step failed for network reasons. For example, on the eleventh run runAttemptCount
     * is 10, so a network failure becomes a failure.
     */
    private fun shouldRetry(result: DownloadConsumableResourceResult): Boolean {
        return runAttemptCount < 10 && result.mediaMetadataUseCaseResult.isNetworkFailure()
    }

    /**
     * All four parts must succeed: the cover, detail and consumable download flags must be true
     * and the metadata result must be a success. Any one false makes the run incomplete.
     */
    private fun isComplete(
        result: DownloadConsumableResourceResult
    ): Boolean {
        return result.downloadedConsumableAudioCoverResult &&
                result.downloadedConsumableDetailResult &&
                result.downloadedConsumableResult &&
                result.mediaMetadataUseCaseResult.isSuccess()
    }

    override suspend fun doWork(): Result {
        Timber.d("work")
        val consumableId = inputData.getString("CONSUMABLE_ID")
        val consumable = fetchAndSaveConsumableUseCase.fetchConsumable(
            ConsumableIds(consumableId = consumableId.orEmpty())
        ) ?: run {
            Timber.e("consumable was not available")
            return Result.failure()
        }
        val result = downloadConsumableResourcesUseCase.fetchMetaData(consumable)
        Timber.d("work done: %s : attempt count: %s", isComplete(result), runAttemptCount)

        // Completeness is checked before retry, so a complete result succeeds at any attempt
        // count, while an incomplete result that is not a network failure fails straight away.
        return if (isComplete(result)) {
            Result.success()
        } else if (shouldRetry(result)) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
