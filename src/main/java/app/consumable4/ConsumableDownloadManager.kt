/*
 * Declares the contract for downloading consumables, starting their playback and following
 * download progress, on top of ConsumableLoader. The suspending members do one-shot work such as
 * starting, cancelling, syncing, clearing or removing downloads. The Flow-returning members report
 * ongoing state for one consumable, for its resources of chosen types, or for every download of a
 * user. A download can be started from a full Consumable or from its ids alone.
 */
package app.consumable4

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import kotlinx.coroutines.flow.Flow

interface ConsumableDownloadManager : ConsumableLoader {

    /**
     * The result is nullable, so callers must handle a missing ActiveConsumable for the given mode
     * and user.
     */
    suspend fun getDownloadSettings(appMode: ProfileType, userId: String): ActiveConsumable?

    suspend fun startDownload(
        consumable: Consumable,
        consumableDownloadRequest: ConsumableDownloadRequest
    )

    suspend fun startDownloadById(
        consumableId: ConsumableIds,
        consumableDownloadRequest: ConsumableDownloadRequest
    )

    fun observeConsumable(consumableId: ConsumableIds): Flow<Consumable?>

    fun observeResources(
        consumableId: String,
        resourceTypes: List<ResourceType>
    ): Flow<List<ConsumableResource>>

    /**
     * Unlike observeResources, this is not limited to one consumable; only the resource types
     * filter the list.
     */
    fun observeAllResources(resourceTypes: List<ResourceType>): Flow<List<ConsumableResource>>

    suspend fun startPlayback(
        consumable: Consumable,
        format: DraroZo,
        appMode: ProfileType,
        playWhenReady: Boolean
    )

    fun observeFormatDownloadState(
        consumableIds: ConsumableIds,
        format: DraroZo
    ): Flow<ConsumableFormatDownloadState?>

    suspend fun cancelDownload(consumableId: ConsumableIds)

    suspend fun syncDownloads()

    suspend fun clearAllDownloads()

    fun observeDownloadStates(userId: String): Flow<List<ConsumableFormatDownloadStateWithConsumable>>

    suspend fun removeConsumableDownloads(consumableId: ConsumableIds)
}
