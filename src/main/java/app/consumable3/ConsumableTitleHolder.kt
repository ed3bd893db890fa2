/*
 * Returns the title of the resource's active consumable, or an empty string when data or title is
 * null.
 */
package app.consumable3

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.network.Resource

class ConsumableTitleHolder(
    private val consumableResource: Resource<ActiveConsumable>,
) {

    fun getTitle(): String {
        return consumableResource.data?.consumable?.title ?: ""
    }
}
