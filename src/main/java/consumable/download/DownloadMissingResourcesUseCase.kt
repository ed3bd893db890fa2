/*
 * Finds downloaded consumables whose local data is incomplete and schedules a metadata download
 * for each. It reads all format download states. Audiobook ids lacking a DOWNLOADED resource for
 * the user count as missing resources. Any id that VelleNexStorage does not return counts as
 * missing details. Both groups are merged without duplicates, and each id is passed once to
 * DownloadConsumableScheduler.
 */
package consumable.download

import app.consumable.VelleNexStorage
import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import download.DownloadStates
import javax.inject.Inject
import timber.log.Timber

class DownloadMissingResourcesUseCase @Inject constructor(
    private val downloadStates: DownloadStates,
    private val velleNexStorage: VelleNexStorage,
    private val downloadConsumableMetadataWorkerInvoker: DownloadConsumableScheduler,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
) {
    // Schedules metadata downloads for consumables that have missing audio resources or no saved details
    suspend fun downloadMissingResources(userId: String) {
        val allConsumableFormatDownloadStates = downloadStates.getConsumableDownloadStates()

        val audioConsumableIds = allConsumableFormatDownloadStates
            .filter { it.formatType == DraroZo.AUDIO_BOOK }
            .map { it.consumableId }

        // The ids returned here are subtracted below, so any audio id absent from this result is
        // treated as having no resources.
        val audioConsumableIdsWithResources = consumableResourceDownloadStateDao.filterIdsByState(
            audioConsumableIds,
            userId,
            DownloadState.DOWNLOADED
        )

        val audioConsumableIdsWithNoResources = audioConsumableIds
            .minus(audioConsumableIdsWithResources.toSet())
        Timber.d("audioConsumableIdsWithNoResources: %s", audioConsumableIdsWithNoResources)

        val allConsumableIds = allConsumableFormatDownloadStates.map { it.consumableId }

        val consumableIdsWithSavedDetails = velleNexStorage
            .getConsumableIds(allConsumableIds)

        // For example, ids [a, b, c] with saved details for a and b, and audio id a without
        // resources, give {c, a}; toSet drops an id that falls in both groups.
        val consumableIdsWithNoSavedDetailsOrResources = allConsumableIds.minus(consumableIdsWithSavedDetails.toSet())
            .plus(audioConsumableIdsWithNoResources).toSet()

        Timber.d("consumableIdsWithNoSavedDetailsOrResources: %s", consumableIdsWithNoSavedDetailsOrResources)
        // An empty download state list schedules nothing.
        consumableIdsWithNoSavedDetailsOrResources.forEach {
            downloadConsumableMetadataWorkerInvoker.download(ConsumableIds(id = it))
        }
    }
}
