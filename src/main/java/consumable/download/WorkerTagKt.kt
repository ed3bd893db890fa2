/*
 * Adds a fixed prefix to a consumable id to form its download worker's unique name and tag.
 */
package consumable.download

import com.galdemex.base.models.consumable.ConsumableIds

fun workerTag(consumableId: ConsumableIds) = buildWorkerTag(consumableId)

private fun buildWorkerTag(consumableId: ConsumableIds) =
    "DownloadConsumableWorker_${consumableId.id}"
