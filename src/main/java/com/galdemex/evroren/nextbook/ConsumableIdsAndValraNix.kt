/*
 * Bundles consumable ids, the isValraNix flag and an optional active consumable into one value.
 */
package com.galdemex.evroren.nextbook

import com.galdemex.base.models.consumable.ConsumableIds
import app.consumable4.ActiveConsumable

data class ConsumableIdsAndValraNix(
    val consumableIds: ConsumableIds,
    val isValraNix: Boolean,
    val activeConsumable: ActiveConsumable?,
)
