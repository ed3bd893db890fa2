/*
 * Gathers what is stored about one consumable for one user and hands it to
 * SaveConsumptionPeriodsUseCase to be written as JSON. It reads per-format positions from
 * ConsumablePositionStorage, position rows from PositionDao and unsent periods from PeriodDao,
 * matching periods by the consumable's legacy id. The DAO reads run on the injected IO dispatcher.
 */
package app.intents

import app.consumable.ConsumablePosition
import app.consumable.ConsumablePositionStorage
import app.consumable4.ConsumableDownloadManager
import app.playback.PositionEntity
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.consumption.data.PeriodDao
import com.galdemex.consumption.data.PositionDao
import com.galdemex.consumption.model.Period
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class ValidateConsumptionPeriodsUseCase @Inject constructor(
    private val consumableRepository: ConsumableDownloadManager,
    private val periodDao: PeriodDao,
    private val positionDao: PositionDao,
    private val consumablePositionStorage: ConsumablePositionStorage,
    private val saveConsumptionPeriodsUseCase: SaveConsumptionPeriodsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {

    private suspend fun fetchPeriodsForConsumable(consumableId: String, userId: String): List<Period> {
        // Returns no periods when the consumable cannot be fetched.
        val consumable = consumableRepository.fetchConsumable(
            ConsumableIds(id = consumableId)
        ) ?: return emptyList()
        // Periods are matched on the legacy id, compared as a string with bookId.
        val consumableIdLegacy = consumable.ids.legacyId.toString()
        return withContext(ioDispatcher) {
            // The cap of 100 is passed to the DAO, and the book filter is applied only to the rows
            // it returns.
            periodDao.getUnsentPeriods(
                userId = userId,
                maxCount = 100,
                currentTime = Date().time
            ).orEmpty().filter {
                it.bookId == consumableIdLegacy
            }
        }
    }

    private suspend fun fetchPositionForConsumable(consumableId: String, userId: String): List<PositionEntity> {
        return withContext(ioDispatcher) {
            // Loads every position row, then keeps only those for this consumable and user.
            positionDao.getAllPositions().filter {
                it.consumableId == consumableId && it.userId == userId
            }
        }
    }

    private suspend fun getConsumablePositions(consumableId: String, userId: String): List<ConsumablePosition?> {
        val audioBookPosition = consumablePositionStorage.getConsumablePosition(consumableId, userId, DraroZo.AUDIO_BOOK)
        val ebookPosition = consumablePositionStorage.getConsumablePosition(consumableId, userId, DraroZo.EBOOK)
        // The list always has two entries, audiobook first and then ebook; either may be null.
        return listOf(audioBookPosition, ebookPosition)
    }

    suspend operator fun invoke(consumableId: String, userId: String) {
        Timber.d("save consumption")
        val savedPositions = getConsumablePositions(consumableId, userId)
        // Holds PositionEntity rows, which go into the consumptionPositions field.
        val savedPeriods = fetchPositionForConsumable(consumableId, userId)
        val periods = fetchPeriodsForConsumable(consumableId, userId)

        // The reads run one after another, and the file is written even when nothing was found.
        saveConsumptionPeriodsUseCase.saveToFile(
            PositionAndPeriodsData(consumableId, userId, periods, savedPeriods, savedPositions)
        )
    }
}
