/*
 * Uploads unsent consumption periods from the DAO to the API. A sync reads the account's token and
 * user id, loads up to maxBatchCount times maxItemCountInBatch unsent periods, and splits them
 * into a list keyed by book id and a list keyed by consumable id. Each list is posted in chunks of
 * maxItemCountInBatch. Before each request the chunk's rows are flagged as sending.
 * handleUploadResult then deletes them on success or on a 400, and otherwise clears the flag so a
 * later sync can retry. A failed chunk stops that list's loop and triggers deleteUnfinished.
 */
package app.consumption.sync

import app.consumption.ConsumptionApi
import com.galdemex.consumption.data.PeriodDao
import com.galdemex.consumption.model.ConsumptionPeriod
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import retrofit2.Call
import timber.log.Timber

class ConsumptionSyncer(
    private val api: ConsumptionApi,
    private val dao: PeriodDao,
    private val executor: Executor,
    private val maxItemCountInBatch: Int,
    private val maxBatchCount: Int,
    private val accountInfo: AccountInfo2
) {

    /**
     * Serializes calls on this instance, so one sync's load and upload finish before another sync
     * starts.
     */
    @Synchronized
    fun syncNow(currentTime: Long): Boolean =
        syncPeriods(currentTime, accountInfo.authToken, accountInfo.userId)

    internal fun syncPeriods(currentTime: Long, authToken: String?, userId: String?): Boolean {
        // With either credential null or empty, nothing is read or sent and the sync reports
        // failure.
        return if (authToken.isNullOrEmpty() || userId.isNullOrEmpty()) {
            Timber.w("token is null")
            false
        } else {
            val periodBatch = buildPeriodBatch(
                userId = userId,
                currentTime = currentTime
            )
            val bookSuccess =
                uploadBookPeriodBatches(
                    periods = periodBatch.bookPeriods,
                    currentTime = currentTime,
                    authToken = authToken
                )
            // Consumable periods are uploaded even when the book upload failed, because both
            // results are computed before they are combined.
            val consumableSuccess =
                uploadConsumablePeriodBatches(
                    periods = periodBatch.consumablePeriods,
                    currentTime = currentTime,
                    authToken = authToken
                )

            // Empty lists count as success, because their loops never run and success stays true.
            bookSuccess && consumableSuccess
        }
    }

    internal fun buildPeriodBatch(userId: String, currentTime: Long): PeriodBatch {
        // For example, maxBatchCount 5 and maxItemCountInBatch 20 give a limit of 100 rows.
        val maxItemsCount = batchSize()
        // A null result from the DAO is treated as no unsent periods.
        val periods = dao.getUnsentPeriods(userId, maxItemsCount, currentTime).orEmpty()
        val consumablePeriods = periods.filter { it.consumableId.isNotEmpty() }
        // Everything left over, meaning periods with an empty consumableId, is sent by book id
        // instead.
        val bookPeriods = periods - consumablePeriods

        return PeriodBatch(
            bookPeriods = bookPeriods.map {
                ConsumptionPeriod.PeriodWithBookId(
                    bookId = it.bookId,
                    id = it.id,
                    bookType = it.bookType,
                    startPosition = it.startPosition,
                    startDateTime = it.startDateTime,
                    device = it.device,
                    version = it.version,
                    listeningSpeed = it.listeningSpeed,
                    endDateTime = it.endDateTime,
                    endPosition = it.endPosition,
                    valraNix = it.valraNix
                )
            },
            consumablePeriods = consumablePeriods.map {
                ConsumptionPeriod.PeriodWithConsumableId(
                    consumableId = it.consumableId,
                    id = it.id,
                    bookType = it.bookType,
                    startPosition = it.startPosition,
                    startDateTime = it.startDateTime,
                    device = it.device,
                    version = it.version,
                    listeningSpeed = it.listeningSpeed,
                    endDateTime = it.endDateTime,
                    endPosition = it.endPosition,
                    valraNix = it.valraNix
                )
            }
        )
    }

    /**
     * Any product below 1, from zero or negative settings, becomes 1 so the DAO always gets a
     * positive limit.
     */
    private fun batchSize(): Int {
        val maxBatchSize = maxBatchCount * maxItemCountInBatch
        return if (maxBatchSize < 1) {
            1
        } else {
            maxBatchSize
        }
    }

    private fun uploadBookPeriods(
        periods: List<ConsumptionPeriod.PeriodWithBookId>,
        currentTime: Long,
        authToken: String
    ): Boolean {
        val ids = periods.map { it.id }
        // The rows are flagged as sending before the request; handleUploadResult later either
        // deletes them or clears the flag.
        dao.updateSendingState(ids, true)

        return handleUploadResult(
            ids = ids,
            result = api.postBookPeriods(
                token = authToken,
                periods = periods
            ),
            currentTime = currentTime
        )
    }

    internal fun uploadBookPeriodBatches(
        periods: List<ConsumptionPeriod.PeriodWithBookId>,
        currentTime: Long,
        authToken: String
    ): Boolean {
        var success = true
        var batches = 0

        // chunked throws if maxItemCountInBatch is not positive. For example, 45 periods with a
        // size of 20 give chunks of 20, 20 and 5.
        for (rows in periods.chunked(maxItemCountInBatch)) {
            success =
                uploadBookPeriods(periods = rows, currentTime = currentTime, authToken = authToken)

            if (!success) {
                break
            }

            batches++

            if (batches >= maxBatchCount) {
                break
            }
        }

        // deleteUnfinished runs once after a failed chunk; a fully successful run never calls it.
        if (!success) {
            dao.deleteUnfinished()
        }

        return success
    }

    private fun uploadConsumablePeriods(
        periods: List<ConsumptionPeriod.PeriodWithConsumableId>,
        currentTime: Long,
        authToken: String
    ): Boolean {
        val ids = periods.map { it.id }
        dao.updateSendingState(ids, true)

        return handleUploadResult(
            ids = ids,
            result = api.postConsumablePeriods(
                token = authToken,
                periods = periods
            ),
            currentTime = currentTime
        )
    }

    /**
     * Follows the same chunk, stop-on-failure and cap rules as uploadBookPeriodBatches.
     */
    internal fun uploadConsumablePeriodBatches(
        periods: List<ConsumptionPeriod.PeriodWithConsumableId>,
        currentTime: Long,
        authToken: String
    ): Boolean {
        var success = true
        var batches = 0

        for (rows in periods.chunked(maxItemCountInBatch)) {
            success =
                uploadConsumablePeriods(
                    periods = rows,
                    currentTime = currentTime,
                    authToken = authToken
                )

            if (!success) {
                break
            }

            batches++

            if (batches >= maxBatchCount) {
                break
            }
        }

        if (!success) {
            dao.deleteUnfinished()
        }

        return success
    }

    private fun handleUploadResult(ids: List<Int>, result: Call<ResponseBody>, currentTime: Long):
        Boolean {
        // code stays -1 when execute throws, so an exception can never take the 400 branch.
        var code = -1
        val success = try {
            // isSuccessful is true for 2xx codes. The code is recorded before that check, so a 400
            // can be told apart from other failures.
            result.execute().also { code = it.code() }.isSuccessful
        } catch (e: Exception) {
            Timber.d(e)
            false
        }

        // A rejected request (400) is not retried: its periods are removed like sent ones
        return if (success || code == RESPONSE_CODE_BAD_REQUEST) {
            // The rows are deleted for a 400 as well, but false is still returned, so the batch
            // loop stops and deleteUnfinished runs.
            dao.deleteByIds(ids)
            success
        } else {
            // Clearing the sending flag makes these rows eligible again; deleteSentPeriods is also
            // given currentTime and the ids.
            dao.updateSendingState(ids, false)
            dao.deleteSentPeriods(currentTime, ids)
            false
        }
    }

    companion object {
        private const val RESPONSE_CODE_BAD_REQUEST = 400
    }
}
