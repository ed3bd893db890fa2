/*
 * Builds the per-consumable unique work name and tag for EPUB download jobs.
 */
package download

import com.galdemex.base.models.consumable.ConsumableIds

fun workerTag(consumableId: ConsumableIds): String = "DownloadEpubWorker_${consumableId.id}"
