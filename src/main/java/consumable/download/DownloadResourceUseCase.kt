package consumable.download

import app.consumable.TimeProvider
import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import download.ConsumableDownloadTask
import download.DownloadStt
import download.success.OkHttpClientProvider
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class DownloadResourceUseCase @Inject constructor(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
    private val databaseTime: TimeProvider,
    private val deleteResourcesUseCase: DeleteResourcesUseCase,
) {

    suspend fun downloadResource(
        consumableId: ConsumableIds,
        consumableFormatId: ConsumableIds,
        downloadUrl: String,
        destination: File,
        downloadStates: List<ConsumableResourceDownloadStateEntity>,
        resourceType: ConsumableResourceType,
    ): Boolean {
        // Skips the network and the DAO entirely when the destination already holds a non-empty
        // file and any DOWNLOADED state has this url.
        if (downloadStates.hasCompletedDownload(
                downloadUrl,
                destination,
            )
        ) return true

        Timber.d("downloadResource: %s", downloadUrl)

        // Resources of the same type stored elsewhere; removed once the new download is complete
        val resourcesToDelete = consumableResourceDownloadStateDao.findByResourceTypes(
            consumableId.id,
            userPref.sessionKey,
            listOf(resourceType),
        ).filter { it.destinationPath != destination.absolutePath }

        // Speech-to-text mappings go through their own task, which takes no format id and a null
        // order id.
        if (resourceType == ConsumableResourceType.STT_MAPPING) {
            DownloadStt(
                okHttpClient = okHttpClientProvider,
                dateProvider = databaseTime,
                consumableId = consumableId,
                downloadDao = consumableResourceDownloadStateDao,
                orderId = null,
                userId = userPref.sessionKey,
                resourceType = resourceType,
            ).download(
                downloadUrl,
                destination,
            )
        } else {
            ConsumableDownloadTask(
                okHttpClient = okHttpClientProvider,
                consumableResourceDownloadStateDao = consumableResourceDownloadStateDao,
                consumableId = consumableId,
                consumableFormatId = consumableFormatId,
                userId = userPref.sessionKey,
                resourceType = resourceType,
                dateProvider = databaseTime,
            ).download(
                downloadUrl,
                destination,
            )
        }

        // Success is judged by re-reading the stored state for this exact path, not by anything
        // the download call returns. A missing row counts as incomplete.
        val downloadedResource = consumableResourceDownloadStateDao.findByPath(
            consumableId.id,
            destination.absolutePath,
            userPref.sessionKey,
        )
        val isCompleted = downloadedResource != null && downloadedResource.isResourceComplete()

        // Older copies are deleted only after the new one is complete, so a failed download leaves
        // the previous copy in place.
        if (isCompleted) {
            deleteResourcesUseCase.deleteFiles(resourcesToDelete)
        }

        return isCompleted
    }
}
