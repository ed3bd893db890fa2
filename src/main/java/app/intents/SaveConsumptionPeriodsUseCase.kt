/*
 * Writes a PositionAndPeriodsData snapshot as JSON to a cache file keyed by consumable and user,
 * on the injected dispatcher.
 */
package app.intents

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class SaveConsumptionPeriodsUseCase @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The same ids give the same cache file, so a later save overwrites the earlier one.
     */
    fun consumptionFile(consumableId: String, userId: String) =
        File(context.cacheDir, "test_data_consumption_${consumableId}_$userId")

    suspend fun saveToFile(positionAndPeriodsData: PositionAndPeriodsData) {
        withContext(ioDispatcher) {
            // use closes the writer even if serialization throws; in that case the log line below
            // is skipped.
            FileWriter(consumptionFile(positionAndPeriodsData.consumableId, positionAndPeriodsData.userId)).use {
                gson.toJson(positionAndPeriodsData, it)
            }
            Timber.d("saved: %s", positionAndPeriodsData)
        }
    }
}
