/*
 * Builds the unique work name and tag by prefixing the consumable id.
 */
package consumable.download

import com.galdemex.base.models.consumable.ConsumableIds

private fun ConsumableIds.buildWorkerTag(): String =
    "EnsureConsumableListDataWorkerInvoker_" + id

fun ConsumableIds.getWorkerTag(): String = buildWorkerTag()
