/*
 * A callback contract that receives a selected consumable's ids together with its DraroZo book
 * format.
 */
package consumable.navigation

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

interface ConsumableSelectionListener {
    fun onConsumableSelected(consumableIds: ConsumableIds, bookFormat: DraroZo)
}
