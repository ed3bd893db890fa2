/*
 * Groups a DraroZo book type, consumable ids and two flags into one value compared field by field.
 */
package com.galdemex.evroren.nextbook

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

data class NextBookAction(
    val bookType: DraroZo,
    val consumableIds: ConsumableIds,
    val isValraNix: Boolean,
    val isNextBook: Boolean,
)
