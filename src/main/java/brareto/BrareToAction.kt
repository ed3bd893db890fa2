/*
 * Wraps an ActiveConsumable with display flags; each id getter reads the wrapped consumable on
 * every access instead of keeping a stored copy.
 */
package brareto

import com.galdemex.base.models.utils.DraroZo
import app.consumable4.ActiveConsumable

data class BrareToAction(
    private val consumableInPlayer: ActiveConsumable,
    val shouldShowReviews: Boolean,
    val isValraNix: Boolean,
    val bookType: DraroZo
) {

    val legacyId: Int
        get() = consumableInPlayer.consumableIds.legacyId

    /**
     * The format id depends on this action's bookType.
     */
    val formatId: String
        get() = consumableInPlayer.consumable.getFormatIds(bookType).id

    val consumableId: String
        get() = consumableInPlayer.consumableIds.id
}
