/*
 * Writes and removes bookshelf list rows in a Room database, coordinating the consumable,
 * list-status, list and position stores. insertList is the main path: on refresh it clears the
 * selected list in one transaction, then writes every page item in a second one. For each item,
 * consumables are stored before its status and list row, and non-empty positions are synced last.
 * The clearing transaction commits before the inserts begin.
 */
package app.consumable.bookshelfsync

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.consumable.ConsumableStorage
import app.consumable.SelectedFilterAndSorting
import app.consumable.item.ConsumableListEntities
import app.consumable2.BookshelfQueryProvider
import app.consumable2.ConsumableStatusDao
import consumable.ListConsumableEntity
import javax.inject.Inject
import timber.log.Timber

class UpdateListStorage @Inject constructor(
    private val database: RoomDatabase,
    private val consumableListDao: BookshelfQueryProvider,
    private val consumableStorage: ConsumableStorage,
    private val consumableListStatusDao: ConsumableStatusDao,
    private val syncConsumablePositionUseCase: ConsumablePositionsSync,
) {

    /**
     * Called only from insertList, inside its transaction. A null status or a null or empty
     * position list skips that step, while consumables and the list row are always written.
     */
    private suspend fun addConsumableToListInTransaction(
        consumableListEntities: ConsumableListEntities,
        activeConsumableId: String,
    ) {
        consumableStorage.insertConsumableEntities(consumableListEntities.consumableEntities)

        consumableListEntities.listConsumableStatusEntity?.let { consumableListStatusEntity ->
            consumableListStatusDao.saveStatus(consumableListStatusEntity)
        }
        consumableListDao.insertOrReplace(consumableListEntities.listConsumable)

        consumableListEntities.positionEntities?.let { positions ->
            if (positions.isNotEmpty()) {
                syncConsumablePositionUseCase.sync(
                    positions,
                    activeConsumableId,
                )
            }
        }
    }

    /**
     * Makes no request; it writes one list row whose sortId holds the page token, or an empty
     * string when the token is null, with insertOrder fixed at 0.
     */
    suspend fun fetchListPage(
        listId: String,
        pageToken: String?,
        userId: String,
        consumableId: String,
        listFilter: String,
    ) {
        consumableListDao.insertOrReplace(
            ListConsumableEntity(
                listId = listId,
                filter = listFilter,
                sortId = pageToken ?: "",
                consumableId = consumableId,
                userId = userId,
                insertOrder = 0,
            )
        )
    }

    suspend fun deleteList(selectedFilterAndSorting: SelectedFilterAndSorting) {
        Timber.d("delete list: %s", selectedFilterAndSorting)
        // The DAO returns how many rows matched the user and list, which is only logged.
        val deleted = consumableListDao.deleteByUserAndList(
            userId = selectedFilterAndSorting.userId,
            listId = selectedFilterAndSorting.listId,
        )
        Timber.d("deleted %s list items", deleted)
    }

    /**
     * Only adds alphabetic indexes when they are absent; nothing is deleted here.
     */
    suspend fun clearConsumableStorage() {
        consumableStorage.insertAlphabeticIndexesIfMissing()
    }

    suspend fun insertList(
        isRefresh: Boolean,
        listItems: List<ConsumableListEntities>,
        selectedFilterAndSorting: SelectedFilterAndSorting,
        activeConsumableId: String,
    ) {
        database.withTransaction {
            // Without a refresh, nothing is cleared, so the new items are added to or replace the
            // stored rows.
            if (isRefresh) {
                deleteList(selectedFilterAndSorting)
                // delta lists also drop all stored list statuses on refresh
                if (selectedFilterAndSorting.listId.startsWith("BOOKSHELF_ID_DELTA_")) {
                    consumableListStatusDao.deleteAll()
                }
            }
        }

        database.withTransaction {
            // Items are written in list order; an exception from any item rolls back the whole
            // page.
            for (listItem in listItems) {
                addConsumableToListInTransaction(listItem, activeConsumableId)
            }
        }
    }

    suspend fun removeConsumableFromList(
        userId: String,
        consumableId: String,
        listId: String,
    ): Int {
        consumableListStatusDao.deleteByUserAndConsumableId(userId, consumableId)
        // The status row is removed first. The returned count is the number of list rows deleted.
        return consumableListDao.deleteConsumableFromList(userId, consumableId, listId)
    }
}
