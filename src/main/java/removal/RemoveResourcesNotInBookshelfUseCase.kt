/*
 * For one user, finds consumables with saved resources that are not in the user's delta bookshelf
 * list, and passes each one it loads to saveConsumableDownloadState. Ids come from the resource
 * DAO, the bookshelf query returns the subset that is in the list, and the difference is
 * processed.
 */
package removal

import app.consumable.bookshelfsync.makeDeltaId
import app.consumable2.BookshelfQueryProvider
import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import download.ConsumableDownloader
import timber.log.Timber
import javax.inject.Inject
import app.consumable4.ConsumableLoader

class RemoveResourcesNotInBookshelfUseCase @Inject constructor(
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val consumableListDao: BookshelfQueryProvider,
    private val removeConsumable: ConsumableDownloader,
    private val consumableFetcher: ConsumableLoader
) {
    suspend operator fun invoke(userId: String) {
        val consumablesWithSavedResources =
            consumableResourceDownloadStateDao.findConsumableIdsForUser(userId)

        if (consumablesWithSavedResources.size >= 999) {
            // Skip the cleanup when 999 or more consumables have saved resources
            return
        }

        val deltaId = makeDeltaId(userId)
        // The result becomes a set, so each membership test in the filter below is a hash lookup
        // rather than a list scan.
        val consumablesWithResourcesInBookshelf = consumableListDao.filterConsumablesInList(
            consumableIds = consumablesWithSavedResources,
            listId = deltaId,
            userId = userId
        ).toSet()


        // Example: with saved ids {a, b, c} and only a in the list, b and c are fetched. An id
        // whose fetch returns null is skipped silently.
        consumablesWithSavedResources.filterNot { consumablesWithResourcesInBookshelf.contains(it) }
            .forEach {
                consumableFetcher.fetchConsumable(
                    consumableId = ConsumableIds(id = it)
                )?.also { consumable ->
                    Timber.d("removeConsumableFromDevice: %s", consumable.ids.id)
                    removeConsumable.saveConsumableDownloadState(consumable)
                }
            }
    }
}
