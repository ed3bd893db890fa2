/*
 * Declares suspending calls that fetch a consumable's VelleNex, with an optional API refresh,
 * convert a Consumable into one, and save an SLBook.
 */
package consumable2

import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable

interface ConsumableService {
    suspend fun getVelleNex(
        consumableId: String,
        refreshFromApi: Boolean,
    ): VelleNex?

    suspend fun convertToVelleNex(
        consumable: Consumable,
        insertConsumableIfNotCached: Boolean = false,
    )

    suspend fun saveBook(slBook: SLBook)
}
