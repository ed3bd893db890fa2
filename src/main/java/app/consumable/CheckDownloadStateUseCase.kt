/*
 * Checks whether any stored resource of the given types for a consumable and the current session
 * key is in one of the requested download states. The DAO query is scoped by consumable id,
 * session key and resource types, and the state check runs in memory on the returned rows. invoke
 * only delegates, so the use case can be called like a function.
 */
package app.consumable

import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceType
import javax.inject.Inject

class CheckDownloadStateUseCase @Inject constructor(
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
) {
    suspend fun hasDownloadTypesWithDownloadState(
        consumableIds: ConsumableIds,
        resourceTypes: List<ConsumableResourceType>,
        downloadStates: List<DownloadState>,
    ): Boolean {
        return consumableResourceDownloadStateDao.findByResourceTypes(
            consumableId = consumableIds.id,
            userId = userPref.sessionKey,
            resourceTypes = resourceTypes,
        ).any { it.downloadState in downloadStates }
    }

    suspend operator fun invoke(
        consumableIds: ConsumableIds,
        resourceTypes: List<ConsumableResourceType>,
        downloadStates: List<DownloadState>,
    ): Boolean = hasDownloadTypesWithDownloadState(consumableIds, resourceTypes, downloadStates)
}
