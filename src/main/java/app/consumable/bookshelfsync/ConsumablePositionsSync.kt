/*
 * Writes remote reading positions to local storage unless the list includes the active consumable,
 * in which case nothing is stored and its local position stays as it is. With no active id, any
 * non-empty list is stored.
 */
package app.consumable.bookshelfsync

import app.consumable.ConsumablePositionStorage
import consumable.ConsumableFormatPositionDeviceEntity
import javax.inject.Inject

class ConsumablePositionsSync @Inject constructor(
    private val consumablePositionStorage: ConsumablePositionStorage,
) {

    suspend fun sync(remotePositions: List<ConsumableFormatPositionDeviceEntity>, activeConsumableId: String?) {
        // An empty list is never forwarded.
        if (remotePositions.isNotEmpty() && (activeConsumableId == null || !remotePositions.hasActivePosition(activeConsumableId))) {
            consumablePositionStorage.sync(remotePositions)
        }
    }

    private fun List<ConsumableFormatPositionDeviceEntity>.hasActivePosition(activeConsumableId: String): Boolean {
        return any { it.consumableId == activeConsumableId }
    }
}
