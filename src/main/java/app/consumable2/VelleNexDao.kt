package app.consumable2

import consumable.VelleNexEntity
import consumable.VelleNexInsertedAtEntity
import emoji.BaseDao
import app.consumable.item.ConsumableBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class VelleNexDao :
    BaseDao<VelleNexEntity> {

    /**
     * Handles both parts of the bundle on every call: the details go to insertOrReplace first, then the
     * inserted-at row is inserted.
     */
    open suspend fun insertDetails(velleNexEntities: ConsumableBundle) {
        insertOrReplace(velleNexEntities.velleNexEntity)
        insertDetailsSet(velleNexEntities.insertedAtEntity)
    }

    protected abstract suspend fun insertDetailsSet(obj: VelleNexInsertedAtEntity)

    abstract suspend fun countByConsumableId(consumableId: String): Int

    abstract fun observeCount(): Flow<Int>

    abstract suspend fun deleteAll(): Int

    abstract suspend fun deleteOlderThan(milliseconds: Long): Int

    /**
     * Protected, so outside callers go through observeDetailsById, which passes this flow through
     * distinctUntilChanged.
     */
    protected abstract fun observeDetails(consumableId: String): Flow<VelleNexEntity?>

    abstract suspend fun getDetails(consumableId: String): VelleNexEntity?

    fun observeDetailsById(id: String): Flow<VelleNexEntity?> =
        observeDetails(id).distinctUntilChanged()

    abstract suspend fun getConsumableIds(consumableIds: List<String>): List<String>
}
