/*
 * Downloads one resource file of a consumable for the current session user and reports whether it
 * ended up complete. A resource already recorded as DOWNLOADED for the same url, with a non-empty
 * file at the target, is skipped and returns true. Otherwise, STT mapping resources go through
 * DownloadStt and every other type goes through ConsumableDownloadTask; both share the same DAO.
 * The result is then read back from the DAO by path instead of being taken from the download call.
 */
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

    suspend operator fun invoke(
        consumableIds: ConsumableIds,
        consumableFormatId: ConsumableIds?,
        resourceUrl: String,
        fileName: File,
        resources: List<ConsumableResourceDownloadStateEntity>,
        type: ConsumableResourceType,
    ): Boolean {
        if (resources.hasCompletedDownload(
                resourceUrl,
                fileName,
            )
        ) return true

        Timber.d("downloadResource: %s", resourceUrl)

        // Resources of the same type stored elsewhere; removed once the new download is complete
        val resourcesToDelete = consumableResourceDownloadStateDao.findByResourceTypes(
            consumableIds.id,
            userPref.sessionKey,
            listOf(type),
        ).filter { it.destinationPath != fileName.absolutePath }

        // DownloadStt gets no format id, even when one is passed in.
        if (type == ConsumableResourceType.STT_MAPPING) {
            DownloadStt(
                okHttpClientProvider = okHttpClientProvider,
                databaseTime = databaseTime,
                consumableIds = consumableIds,
                dao = consumableResourceDownloadStateDao,
                consumableFormatIds = null,
                userId = userPref.sessionKey,
                resourceType = type,
            ).download(
                resourceUrl,
                fileName,
            )
        } else {
            ConsumableDownloadTask(
                okHttpClientProvider = okHttpClientProvider,
                downloadDao = consumableResourceDownloadStateDao,
                consumableIds = consumableIds,
                consumableFormatIds = consumableFormatId,
                userId = userPref.sessionKey,
                resourceType = type,
                databaseTime = databaseTime,
            ).download(
                resourceUrl,
                fileName,
            )
        }

        // Completion is judged from the stored row for this path, so the download task has to
        // write that row. A missing row counts as failure.
        val downloadedResource = consumableResourceDownloadStateDao.findByPath(
            consumableIds.id,
            fileName.absolutePath,
            userPref.sessionKey,
        )
        val isCompleted = downloadedResource != null && downloadedResource.isResourceComplete()

        // Older files of the same type are deleted only after the new file is confirmed. On
        // failure they are left in place.
        if (isCompleted) {
            deleteResourcesUseCase.deleteFiles(resourcesToDelete)
        }

        return isCompleted
    }
}
