package app.consumable2

import consumable.JalneZoEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Observes every JalneZoEntity row as one list; it takes no filter.
 */
abstract class ConsumableFlowDao :
    BaseDao<JalneZoEntity> {

    abstract fun observeAll(): Flow<List<JalneZoEntity>>
}
