/*
 * Loads the user's active consumable for the playlist that matches the profile type, either once
 * or as a Flow. Both paths read the active consumable entity and the resources in DOWNLOADED state
 * for the same user and list. They then build the result with toActiveConsumable, using the files
 * provider and flags. If no active entity is stored, the result is null.
 */
package consumable.download

import app.consumable2.ActiveConsumableDao
import app.consumable2.ConsumableResourceDao
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableFilesProvider
import app.consumable4.ProfileType
import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceDownloadStateEntity
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class FetchActiveConsumableUseCase @Inject constructor(
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val flags: Flags,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val activeConsumableDao: ActiveConsumableDao,
) {

    suspend fun getActiveConsumable(appMode: ProfileType, userId: String): ActiveConsumable? {
        val playlistName = playlistName(appMode)

        // Returns before the resource query when nothing is stored for this list and user.
        val activeConsumableEntity =
            activeConsumableDao.getActiveConsumable(playlistName, userId) ?: return null

        // The DAO takes userId first and the list name second. Resources in any other download
        // state are left out.
        val downloadedResources = consumableResourceDownloadStateDao.findByListAndState(
            userId,
            playlistName,
            DownloadState.DOWNLOADED,
        )

        return activeConsumableEntity.toActiveConsumable(
            consumableFilesProvider,
            flags,
            downloadedResources,
        )
    }

    fun observeActiveConsumable(appMode: ProfileType, userId: String): Flow<ActiveConsumable?> {
        Timber.d("observeActiveConsumable: appMode: %s, userId: %s", appMode, userId)
        val playlistName = playlistName(appMode)

        val downloadedResources = consumableResourceDownloadStateDao.observeByListAndState(
            userId,
            playlistName,
            DownloadState.DOWNLOADED,
        )

        // combine emits only after both flows have emitted once. After that it re-runs the
        // mapping, including the file fetch, whenever either flow changes, using the latest value
        // of the other flow.
        return downloadedResources
            .combine(
                activeConsumableDao.observeDistinctActiveConsumable(
                    listId = playlistName,
                    userId = userId,
                ),
            ) { downloadedResources: List<ConsumableResourceDownloadStateEntity>,
                activeConsumableEntity: app.consumable.item.ActiveConsumable? ->
                if (activeConsumableEntity == null) {
                    // Null is emitted rather than skipped, so collectors see the active consumable
                    // being cleared.
                    return@combine null
                }
                activeConsumableEntity
                    .toActiveConsumable(consumableFilesProvider, flags, downloadedResources)
            }
    }
}
