/*
 * Singleton storage over the VelleNex DAO that reads and observes details by consumable id, counts
 * rows, and writes bundles. A bundle's details and, optionally, its consumable entities are
 * inserted in a single Room transaction, so either both are written or neither is. Timestamps come
 * from the injected TimeProvider.
 */
package app.consumable

import androidx.room.RoomDatabase
import app.consumable.item.ConsumableBundle
import app.consumable2.VelleNexDao
import consumable.VelleNexEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import androidx.room.withTransaction

@Singleton
class VelleNexStorage @Inject constructor(
    private val database: RoomDatabase,
    private val velleNexDao: VelleNexDao,
    private val databaseTime: TimeProvider,
    private val consumableStorage: ConsumableStorage
) {

    suspend fun getDetails(consumableId: String): VelleNexEntity? =
        velleNexDao.getDetails(consumableId)

    fun observeVelleNex(consumableId: String): Flow<VelleNexEntity?> =
        velleNexDao.observeDetailsById(consumableId)

    suspend fun getConsumableIds(consumableIds: List<String>): List<String> {
        return velleNexDao.getConsumableIds(consumableIds)
    }

    fun getCurrentTimestamp(): Long {
        return databaseTime.currentTimeMillis()
    }

    suspend fun insertVelleNex(bundle: ConsumableBundle, insertItems: Boolean) {
        database.withTransaction {
            velleNexDao.insertDetails(bundle)
            // When insertItems is false, only the details are written and the bundle's consumable
            // entities are not stored.
            if (insertItems) {
                consumableStorage.insertEntities(bundle.consumableEntities)
            }
        }
    }

    suspend fun isVelleNexAvailable(consumableId: String): Boolean =
        velleNexDao.countByConsumableId(consumableId) == 1

    fun observeDetailsCount(): Flow<Int> =
        velleNexDao.observeCount()
}
