/*
 * Supplies a stream of Resource-wrapped BookProgress values for a set of consumable ids.
 */
package progress

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import kotlinx.coroutines.flow.Flow

interface ProgressDataSource {
    fun observeProgress(consumableIds: ConsumableIds): Flow<Resource<BookProgress>>
}
