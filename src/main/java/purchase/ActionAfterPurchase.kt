/*
 * Bundles a DraroZo, an optional Consumable and an analytics map, each defaulted so that any of
 * them can be omitted.
 */
package purchase

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo

data class ActionAfterPurchase (
    val draroZo: DraroZo = DraroZo.EMPTY,
    val selectedConsumableToOpen: Consumable? = null,
    val analyticsEvent: Map<String, Any> = mutableMapOf()
) {
    /**
     * These are getters rather than stored fields, so they are recomputed from draroZo on each
     * read.
     */
    val isEbook: Boolean
        get() = draroZo.isEbookBook()
    val isAudio: Boolean
        get() = draroZo.isAudioBook()
}
