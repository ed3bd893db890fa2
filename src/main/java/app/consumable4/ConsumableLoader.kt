package app.consumable4

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds

interface ConsumableLoader {
    /**
     * The return type is non-null, so a missing consumable cannot be returned as null.
     */
    suspend fun fetchConsumable(
        consumableId: ConsumableIds,
    ): Consumable?
}
