package app.downloads.dialog

import com.galdemex.base.models.consumable.Consumable

/**
 * An item that refers to a [Consumable].
 */
interface ConsumableItem {
    /**
     * @return consumableId of the [Consumable] item.
     */
    fun getConsumableId(): String

    /**
     * @return the [Consumable] if available, null otherwise.
     */
    fun getConsumable(): Consumable?
}
