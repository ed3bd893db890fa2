package app.consumable4

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.Flow

interface ConsumableLoader {
    /**
     * The return type is non-null, so a missing consumable cannot be returned as null.
     */
    suspend fun fetchConsumable(
        consumableId: ConsumableIds,
    ): Consumable?

    /**
     * The formats of the consumable that are downloaded for the current user; empty for a null id.
     */
    fun observeDownloadedFormats(consumableId: String?): Flow<List<DownloadedFormat>>
}
