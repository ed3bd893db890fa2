/*
 * Removes the current active consumable. BookRemover deletes its content, then its stored
 * resources are deleted, and finally the user's active-consumable record is cleared. If no active
 * consumable is found, nothing happens.
 */
package consumable.download

import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import app.consumable2.ActiveConsumableDao
import download.BookRemover
import javax.inject.Inject

class RemoveActiveConsumableUseCase @Inject constructor(
    private val deleteResourcesUseCase: DeleteResourcesUseCase,
    private val bookRemover: BookRemover,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val activeConsumableDao: ActiveConsumableDao
) {

    suspend operator fun invoke() {
        val activeConsumable = observeActiveConsumableUseCase.fetchActiveConsumable() ?: return
        bookRemover.removeConsumable(activeConsumable.consumable, true, false, false)
        deleteResourcesUseCase.deleteResources(activeConsumable.consumable.ids)
        // The record is cleared last, using the user id taken from the fetched active consumable,
        // so it affects the same user whose consumable was removed.
        activeConsumableDao.clearActiveConsumable(activeConsumable.userId)
    }
}
