/*
 * Contract for persisting the download state of a given consumable.
 */
package download

import com.galdemex.base.models.consumable.Consumable

interface ConsumableDownloader {
    suspend fun saveConsumableDownloadState(consumable: Consumable)
}
