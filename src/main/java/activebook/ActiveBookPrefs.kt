package activebook

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo

interface ActiveBookPrefs {
    /**
     * The save time may be null, but getActiveConsumable always returns a value, checked with isInvalid.
     */
    suspend fun getActiveBookSavedAt(): String?
    suspend fun getActiveFormat(): DraroZo
    suspend fun getActiveConsumable(): ConsumableInPlayer
    suspend fun setActiveBook(consumable: Consumable, format: DraroZo, isUserAction: Boolean)
    suspend fun clearActiveBook()
}
