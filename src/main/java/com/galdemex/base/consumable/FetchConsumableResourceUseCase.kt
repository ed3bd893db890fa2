/*
 * Looks up download-state rows that are marked DOWNLOADED for a resource type and the current
 * session key. It covers either one consumable or a list of consumables. Both methods build their
 * DAO query from the given ids, the resource type, the session key and the DOWNLOADED state.
 */
package com.galdemex.base.consumable

import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import javax.inject.Inject

class FetchConsumableResourceUseCase @Inject constructor(
    private val userPref: UserSession,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
) {

    suspend fun fetch(
        consumableId: ConsumableIds,
        resourceType: ConsumableResourceType,
    ): ConsumableResourceDownloadStateEntity? {
       // Keeps only the first matching row and returns null when the DAO yields none.
       return consumableResourceDownloadStateDao
            .findByConsumableTypeAndState(
                consumableId = consumableId.id,
                type = resourceType,
                userId = userPref.getSessionKey(),
                downloadState = DownloadState.DOWNLOADED,
            )
            .firstOrNull()
    }

    /**
     * Passes a fixed maxLimit of 999 to the DAO, and the return type is whatever findLimitedByIds
     * returns.
     */
    suspend fun fetchAll(
        consumableIds: List<ConsumableIds>,
        resourceType: ConsumableResourceType,
    ) = consumableResourceDownloadStateDao
        .findLimitedByIds(
            consumableIds = consumableIds.map { it.id },
            type = resourceType,
            userId = userPref.getSessionKey(),
            maxLimit = 999,
            downloadState = DownloadState.DOWNLOADED,
        )
}
