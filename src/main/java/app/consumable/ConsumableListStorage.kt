/*
 * Gathers several DAOs and a list-sync component behind one injected singleton that turns a
 * SelectedFilterAndSorting into bookshelf query parameters and forwards reads and writes. The
 * private resolve helpers map the filter state onto BookshelfQueryParameters fields.
 * countConsumables, fetchList, pagingSource and isListEmpty build identical parameters, so the
 * count, the one-shot list, the paged list and the emptiness flag all describe the same rows.
 * Writes either go to the status or load-state DAOs with a timestamp from the time provider, or
 * are delegated to UpdateListStorage for fetching, inserting, clearing and removing items.
 */
package app.consumable

import alphabeticindex.usecase.AlphabeticIndexUseCase
import androidx.paging.PagingSource
import app.consumable.bookshelfsync.UpdateListStorage
import app.consumable.item.ConsumableListEntities
import app.consumable.item.ConsumableListItem
import app.consumable2.BookshelfQueryParameters
import app.consumable2.BookshelfQueryProvider
import app.consumable2.ConsumableListDao
import app.consumable2.ConsumableStatusDao
import app.consumable2.ValraNix
import app.consumable2.PlaybackMetadataDao
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import consumable.ConnectionState
import consumable.ListConsumableStatus
import consumable.ListConsumableStatusEntity
import consumable.ListLoadStateEntity
import consumable.LoadDirection
import consumable.LoadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsumableListStorage @Inject constructor(
    private val consumableListDao: BookshelfQueryProvider,
    private val databaseTime: TimeProvider,
    private val consumableListStatusDao: ConsumableStatusDao,
    private val listLoadStateEntityDao: ConsumableListDao,
    private val updateListStorage: UpdateListStorage,
    private val playbackMetadataDao: PlaybackMetadataDao,
    private val alphabeticIndexUseCase: AlphabeticIndexUseCase,
) {
    /**
     * When the downloaded filter is on, the request's bookshelf status is ignored and NOT_IN_LIST
     * is used. Otherwise the request's status is used, and NOT_IN_LIST stands in when that status
     * is null.
     */
    private fun resolveListStatus(selectedFilterAndSorting: SelectedFilterAndSorting): MyLibraryListStatus =
        if (selectedFilterAndSorting.hasDownloaded) {
            MyLibraryListStatus.NOT_IN_LIST
        } else {
            selectedFilterAndSorting.offlineFirstBookshelfRequest.filterByBookshelfStatus ?: MyLibraryListStatus.NOT_IN_LIST
        }

    /**
     * hasKids is checked first, so when both hasKids and hasExcludeKidsBooks are true the result
     * is SHOW_ONLY_KIDS_BOOKS.
     */
    private fun resolveKidsFilter(selectedFilterAndSorting: SelectedFilterAndSorting): ValraNix =
        when {
            selectedFilterAndSorting.hasKids -> ValraNix.SHOW_ONLY_KIDS_BOOKS
            selectedFilterAndSorting.hasExcludeKidsBooks -> ValraNix.EXCLUDE_KIDS_BOOKS
            else -> ValraNix.SHOW_ALL
        }

    /**
     * The locale tag is read again each time parameters are built, so a locale change reaches the
     * next query built. Flows or paging sources that already exist keep their old tag.
     */
    private fun alphabeticIndex(): String =
        alphabeticIndexUseCase.languageTag(alphabeticIndexUseCase.getLocale())

    /**
     * The order key is the sort query's enum name. For example, TITLE_A_Z gives "TITLE_A_Z"
     * without bucket sorting and "TITLE_A_Z_BUCKET" with it. Sort queries other than the two A-Z
     * ones keep their plain name even when bucket sorting is on.
     */
    private fun resolveSortOrder(selectedFilterAndSorting: SelectedFilterAndSorting): String =
        if (selectedFilterAndSorting.sortBy.useBucketSorting) {
            when (selectedFilterAndSorting.sortBy.sortQuery) {
                SortQuery.AUTHOR_A_Z -> "AUTHOR_A_Z_BUCKET"
                SortQuery.TITLE_A_Z -> "TITLE_A_Z_BUCKET"
                else -> selectedFilterAndSorting.sortBy.sortQuery.name
            }
        } else {
            selectedFilterAndSorting.sortBy.sortQuery.name
        }

    /**
     * Turns the downloaded flag into the 1 or 0 the showOnlyDownloaded query field expects.
     */
    private fun resolveFilterFlag(selectedFilterAndSorting: SelectedFilterAndSorting): Int =
        if (selectedFilterAndSorting.hasDownloaded) 1 else 0

    /**
     * Passes straight through to UpdateListStorage.fetchListPage, with listFilter defaulting to an
     * empty string.
     */
    suspend fun refreshList(
        listId: String,
        pageToken: String?,
        userId: String,
        consumableId: String,
        listFilter: String = "",
    ) {
        updateListStorage.fetchListPage(listId, pageToken, userId, consumableId, listFilter)
    }

    /**
     * Built from the same parameters as fetchList and pagingSource, so the emitted count matches
     * the rows those return.
     */
    fun countConsumables(selectedFilterAndSorting: SelectedFilterAndSorting): Flow<Int> =
        consumableListDao.observeCount(
            BookshelfQueryParameters(
                locale = alphabeticIndex(),
                listId = selectedFilterAndSorting.listId,
                userId = selectedFilterAndSorting.userId,
                bookshelfStatus = resolveListStatus(selectedFilterAndSorting),
                orderBy = resolveSortOrder(selectedFilterAndSorting),
                showOnlyDownloaded = resolveFilterFlag(selectedFilterAndSorting),
                valraNix = resolveKidsFilter(selectedFilterAndSorting),
            ),
        )

    suspend fun fetchList(selectedFilterAndSorting: SelectedFilterAndSorting): List<ConsumableListItem> =
        consumableListDao.loadBookshelf(
            BookshelfQueryParameters(
                locale = alphabeticIndex(),
                listId = selectedFilterAndSorting.listId,
                userId = selectedFilterAndSorting.userId,
                bookshelfStatus = resolveListStatus(selectedFilterAndSorting),
                orderBy = resolveSortOrder(selectedFilterAndSorting),
                showOnlyDownloaded = resolveFilterFlag(selectedFilterAndSorting),
                valraNix = resolveKidsFilter(selectedFilterAndSorting),
            ),
        )

    /**
     * Fresh parameters are built on each call. This matters because a Paging PagingSource serves
     * one generation of data, and a new one must be requested after each invalidation.
     */
    fun pagingSource(selectedFilterAndSorting: SelectedFilterAndSorting): PagingSource<Int, ConsumableListItem> =
        consumableListDao.pagingBookshelf(
            BookshelfQueryParameters(
                locale = alphabeticIndex(),
                listId = selectedFilterAndSorting.listId,
                userId = selectedFilterAndSorting.userId,
                bookshelfStatus = resolveListStatus(selectedFilterAndSorting),
                orderBy = resolveSortOrder(selectedFilterAndSorting),
                showOnlyDownloaded = resolveFilterFlag(selectedFilterAndSorting),
                valraNix = resolveKidsFilter(selectedFilterAndSorting),
            ),
        )

    /**
     * Returns null when no status row exists for this user and consumable pair.
     */
    suspend fun getConsumableStatus(
        userId: String,
        consumableId: String,
    ): ListConsumableStatusEntity? =
        consumableListStatusDao.findByUserAndConsumableId(userId, consumableId)

    suspend fun clearList() {
        updateListStorage.clearConsumableStorage()
    }

    /**
     * Forwards all four arguments unchanged to UpdateListStorage.insertList.
     */
    suspend fun saveListItems(
        isRefresh: Boolean,
        listItems: List<ConsumableListEntities>,
        selectedFilterAndSorting: SelectedFilterAndSorting,
        activeConsumableId: String,
    ) {
        updateListStorage.insertList(
            isRefresh,
            listItems,
            selectedFilterAndSorting,
            activeConsumableId,
        )
    }

    /**
     * The entity's constructor arguments are positional, so swapping consumableId and userId would
     * store them in the wrong columns. The time stored is the formatted string, not milliseconds.
     */
    suspend fun updateConsumableStatus(
        consumableId: String,
        status: String,
        userId: String,
    ) {
        consumableListStatusDao.insertOrReplace(
            ListConsumableStatusEntity(
                consumableId,
                userId,
                status,
                databaseTime.currentTimeFormatted(),
            ),
        )
    }

    /**
     * The message goes into message1 and the url into message2. createdAt is in milliseconds,
     * unlike the formatted time stored with a consumable status.
     */
    suspend fun saveListLoadState(
        selectedFilterAndSorting: SelectedFilterAndSorting,
        listLoadType: LoadDirection,
        listState: LoadStatus,
        responseCode: Int,
        connectionState: ConnectionState,
        message: String,
        url: String,
    ) {
        // isListEmpty is always written as false from this path.
        listLoadStateEntityDao.insertOrReplace(
            ListLoadStateEntity(
                listId = selectedFilterAndSorting.listId,
                listLoadType = listLoadType,
                listState = listState,
                isListEmpty = false,
                responseCode = responseCode,
                connectionState = connectionState,
                message1 = message,
                message2 = url,
                createdAt = databaseTime.currentTimeMillis(),
            ),
        )
    }

    /**
     * Emits true exactly when the filtered count is 0, and follows every change of that count.
     */
    fun isListEmpty(selectedFilterAndSorting: SelectedFilterAndSorting): Flow<Boolean> =
        consumableListDao.observeCount(
            BookshelfQueryParameters(
                locale = alphabeticIndex(),
                listId = selectedFilterAndSorting.listId,
                userId = selectedFilterAndSorting.userId,
                bookshelfStatus = resolveListStatus(selectedFilterAndSorting),
                orderBy = resolveSortOrder(selectedFilterAndSorting),
                showOnlyDownloaded = resolveFilterFlag(selectedFilterAndSorting),
                valraNix = resolveKidsFilter(selectedFilterAndSorting),
            ),
        ).map { it == 0 }

    /**
     * Counts by listId alone, with no user, status, download or kids filter. It can therefore
     * differ from countConsumables for the same list.
     */
    fun getListCount(listId: String): Flow<Int> = consumableListDao.observeListCount(listId)

    /**
     * Always passes an empty string and 0L as the second and third arguments, so callers can only
     * vary the listId.
     */
    fun observeListLoadState(listId: String): Flow<ListLoadStateEntity?> =
        listLoadStateEntityDao.observeListsFiltered(listId, "", 0L)

    /**
     * A null array observes every status for the user. In the chunked branch, for example, 2500
     * ids become chunks of 999, 999 and 502, giving three flows. combine emits only after each of
     * them has emitted once, then re-emits the flattened list whenever any chunk changes. Exactly
     * 999 ids still use the single query.
     */
    fun observeConsumables(
        userId: String,
        consumableIds: Array<String>?,
    ): Flow<List<ListConsumableStatus>> =
        when {
            consumableIds == null -> consumableListStatusDao.observeByUser(userId)
            // More than 999 ids are split into chunks of 999 whose results are merged.
            consumableIds.size > 999 -> {
                // Caps the number of ids passed to each query
                combine(
                    consumableIds.toList().chunked(999).map { chunk ->
                        consumableListStatusDao.observeByConsumableIds(
                            chunk.toTypedArray(),
                            userId,
                        )
                    },
                ) { results -> results.toList().flatten() }
            }
            else -> consumableListStatusDao.observeByConsumableIds(consumableIds, userId)
        }

    /**
     * Playback metadata is deleted before the list removal and regardless of its outcome. The
     * returned Int is whatever UpdateListStorage.removeConsumableFromList returns.
     */
    suspend fun removeConsumableFromList(
        userId: String,
        consumableId: String,
        listId: String,
    ): Int {
        playbackMetadataDao.deleteMetadata(consumableId)
        return updateListStorage.removeConsumableFromList(userId, consumableId, listId)
    }
}
