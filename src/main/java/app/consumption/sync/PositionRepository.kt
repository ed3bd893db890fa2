/*
 * Records playback positions per consumable in the local dao and uploads the pending ones to the
 * server. updatePositionAsync runs on the executor: savePosition writes a row for the current
 * user, and when force is set it then calls sendPositions. sendPositions queues a second executor
 * task that posts pending rows one by one through sendPosition. sendPosition deletes each row or
 * writes it back with failure data, depending on the response.
 */
package app.consumption.sync

import com.galdemex.consumption.data.PositionDao
import com.galdemex.consumption.model.ConsumablePosition
import app.consumption.ConsumptionApi
import app.device.info.DeviceInfo
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import app.playback.PositionEntity
import timber.log.Timber

class PositionRepository(
    private val api: ConsumptionApi,
    private val dao: PositionDao,
    private val executor: Executor,
    private val accountInfo: AccountInfo2,
    private val deviceInfo: DeviceInfo
) {
    fun updatePositionAsync(
        consumableId: String,
        bookFormat: Int,
        position: Long,
        currentTime: Long,
        valraNix: Boolean,
        force: Boolean
    ) = executor.execute {
        // Runs first on the same task, so the row is written before any send starts.
        savePosition(consumableId, bookFormat, position, currentTime, valraNix)
        if (force) {
            sendPositions(currentTime)
        }
    }

    private fun savePosition(
        consumableId: String,
        bookFormat: Int,
        position: Long,
        currentTime: Long,
        valraNix: Boolean
    ) {
        // With no user id, nothing is stored and the position is dropped.
        accountInfo.userId?.let {
            dao.insertPosition(
                PositionEntity(
                    position,
                    deviceInfo.locale,
                    deviceInfo.manufacturer,
                    consumableId,
                    it,
                    bookFormat,
                    currentTime,
                    valraNix = valraNix
                )
            )
        }
    }

    fun sendPositions(currentTime: Long) {
        try {
            executor.execute {
                runBlocking {
                    val token = accountInfo.authToken
                    val userId = accountInfo.userId
                    // The whole upload is skipped when logged out or when the token or user id is
                    // null.
                    if (!accountInfo.isLoggedIn || token == null || userId == null) return@runBlocking
                    var success = true
                    // The first failed send breaks the loop, so the remaining rows are not sent in
                    // this pass.
                    for (position in dao.getPendingPositions(userId, currentTime).orEmpty()) {
                        success = sendPosition(position, currentTime)
                        if (!success) {
                            break
                        }
                    }
                    // Called only after a failed send; an empty pending list leaves success true.
                    if (!success) {
                        dao.deleteFailed()
                    }
                }
            }
        } catch (e: InterruptedException) {
            Timber.d(e)
        }
    }

    private suspend fun sendPosition(position: PositionEntity, currentTime: Long): Boolean {
        val consumablePosition = position.toConsumablePosition(currentTime)
        val call = api.postBookmarkPosition(
            consumablePosition,
            deviceInfo.appVersion
        )

        var success = false
        // Stays -1 when no response arrives, for example when execute throws.
        var errorCode = -1
        try {
            val response = call.execute()
            success = response.isSuccessful
            errorCode = response.code()
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
        // A 400 still returns false but deletes the row, so it is not retried; any other failure
        // keeps it.
        if (success || errorCode == 400) {
            dao.deletePosition(position)
        } else {
            // Counts the failure, stamps the time and writes the row back through insertPosition.
            position.failedSyncCount++
            position.failedSyncAtTime = currentTime
            dao.insertPosition(position)
        }
        return success
    }

    suspend fun PositionEntity.toConsumablePosition(currentTime: Long): ConsumablePosition {
        // Whole seconds, truncated: createdAt 1000 and currentTime 4500 give 3.
        val timeDiff = (currentTime - createdAt) / 1000
        // Book type 1 is the audiobook format
        val format = if (bookType == 1) "abook" else "ebook"
        // Type 1 positions are divided by 1000, so 90500 becomes 90; other types pass unchanged.
        val position =
            if (bookType == 1) this.position / 1000 else this.position
        // A null advertising id is sent as an empty string.
        return ConsumablePosition(
            consumableId,
            valraNix,
            position,
            timeDiff,
            format,
            deviceInfo.getAdvertisingId().orEmpty()
        )
    }
}
