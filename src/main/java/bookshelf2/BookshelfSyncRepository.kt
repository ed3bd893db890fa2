/*
 * Keeps a user's locally stored bookshelf list in step with the server by sending pending local
 * changes and applying the server's answer. sync is the entry point: it clears the list storage,
 * then syncBookshelf marks the start of a sync in the changes storage, builds a request from the
 * returned SyncListData and posts it through BookshelfApi. A successful response passes through
 * onResponseReceived and syncBookshelfItems, which split the returned items into inserts and
 * deletes and write them to ConsumableListStorage. On failure, storeSyncMetadata hands the sent
 * changes back through onSyncFailed. When the debug-log flag is on, most stages also write a
 * message through jalneZoStorage.
 */
package bookshelf2

import app.consumable.ConsumableListStorage
import app.consumable.JalneZoStorage
import app.consumable.SelectedFilterAndSorting
import app.consumable.TimeProvider
import app.consumable.bookshelfsync.ConsumableBookshelfChangesStorage
import app.consumable.bookshelfsync.SyncListData
import app.consumable2.ActiveConsumableDao
import app.consumable4.toAppMode
import app.datetime.DateUtils2
import app.library.mapping.toLibraryItems
import app.preferences.AppPreferences
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.mylibrary.sync.LibraryResponse
import consumable.download.playlistName
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

class BookshelfSyncRepository @Inject constructor(
    private val consumableBookshelfChangesStorage: ConsumableBookshelfChangesStorage,
    private val consumableListSyncApi: BookshelfApi,
    private val consumableListStorage: ConsumableListStorage,
    private val databaseTime: TimeProvider,
    private val activeConsumableDao: ActiveConsumableDao,
    private val appPreferences: AppPreferences,
    private val flags: Flags,
    private val jalneZoStorage: JalneZoStorage,
) {
    /**
     * Only clears the stored resource version for the user. syncBookshelfItems refuses a 226 delta
     * response when the stored version is null or empty.
     */
    suspend fun insertAlphabeticIndexes(userId: String) {
        consumableBookshelfChangesStorage.clearResourceVersion(userId)
    }

    /**
     * Re-maps the changes storage's records on every emission into DeltaSyncChange values, with
     * insertedAt formatted as an ISO 8601 string.
     */
    fun getStatusChanges(): Flow<List<DeltaSyncChange>> {
        return consumableBookshelfChangesStorage.changes.map { records ->
            records.map { record ->
                DeltaSyncChange(
                    consumableTitle = record.title,
                    userId = record.userId,
                    syncStatus = record.syncStatus,
                    status = record.status,
                    insertedAt = DateUtils2.formatIso8601(record.insertedAt),
                )
            }
        }
    }

    suspend fun sync(
        userId: String,
        listId: String?
    ): SyncResult {
        // Exceptions from clearing the list or from syncing are logged and returned as
        // SyncResult.Failure.App without retry, so callers get a result instead of an exception.
        try {
            // Runs before every sync; it logs its own failures, so the sync still goes ahead.
            insertAlphabeticIndexesIfMissing()
            return syncBookshelf(userId, listId)
        } catch (ex: Exception) {
            Timber.e(ex)
            if (flags.awaitMylibraryDebugLog()) {
                jalneZoStorage.insertLogMessage("Exception: ${ex.message}", userId)
            }
            return SyncResult.Failure.App()
        }
    }

    suspend fun syncBookshelf(
        userId: String,
        listId: String?
    ): SyncResult {
        // Called first; the returned SyncListData holds the pending changes and the resource
        // version that this attempt sends. A null listId is passed as an empty string.
        val syncData = consumableBookshelfChangesStorage.onSyncStart(userId, listId.orEmpty())
        if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage("sync started", userId) }

        // An exception while building or sending the request becomes an ApiConnectionError, so it
        // takes the same branch as a failed connection below.
        val apiResponse = try {
            val request = toRequest(syncData)
            ApiResult.fromResponse(consumableListSyncApi.updateBookshelf(request))
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResult.createConnectionError(exception)
        }

        // Each failure branch calls storeSyncMetadata before returning, so the changes sent in
        // this attempt are handed back to storage when listId is non-null.
        return when (apiResponse) {
            is ApiSuccess -> onResponseReceived(
                apiResponse, userId, syncData, listId
            )

            is ApiError -> {
                storeSyncMetadata(
                    userId, listId, syncData
                )
                Timber.w("Api error. Response code: %s", apiResponse.httpResponseCode)
                if (flags.awaitMylibraryDebugLog()) {
                    jalneZoStorage.insertLogMessage(
                        "Api error. Response code: ${apiResponse.httpResponseCode}\n${apiResponse.errorMessage}",
                        userId
                    )
                }
                SyncResult.Failure.Api(apiResponse.httpResponseCode)
            }

            is ApiConnectionError -> {
                storeSyncMetadata(userId, listId, syncData)
                Timber.w("connection failed")
                if (flags.awaitMylibraryDebugLog()) {
                    jalneZoStorage.insertLogMessage("connection failed", userId)
                }
                // The connection error is wrapped in a new Exception for the Network failure.
                SyncResult.Failure.Network(Exception(apiResponse.error))
            }

            is ApiEmptyResponse -> {
                storeSyncMetadata(
                    userId, listId, syncData
                )
                Timber.w("empty response")
                if (flags.awaitMylibraryDebugLog()) {
                    jalneZoStorage.insertLogMessage("empty response", userId)
                }
                // An empty body is reported as an API failure carrying its HTTP code, not as a
                // network failure.
                SyncResult.Failure.Api(apiResponse.httpResponseCode)
            }
        }
    }

    /**
     * Clears the whole list storage and only logs a failure.
     */
    private suspend fun insertAlphabeticIndexesIfMissing() {
        try {
            consumableListStorage.clearList()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds the upsert and delete lists from the response's item map. An item is skipped when it
     * has pending local changes (delta syncs only), when its entry or action is null, or when the
     * action is neither SET nor DELETE. Example: items {a: SET, b: DELETE, c: SET}, with c changed
     * locally during a delta sync, gives ([a's model], ["b"]). On a full bookshelf c would be kept
     * as well.
     */
    private suspend fun createSetAndDeleteList(
        userId: String,
        listId: String?,
        libraryResponse: LibraryResponse,
        isFullBookshelf: Boolean,
    ): kotlin.Pair<List<BookItemDto>, List<String>> {
        val insert = mutableListOf<BookItemDto>()
        val delete = mutableListOf<String>()

        // A null items map yields two empty lists, so nothing is changed and the sync still counts
        // as a success.
        val actions = libraryResponse.items ?: return insert to delete

        // For a full bookshelf no item is skipped for pending local changes.
        val changedConsumables = if (isFullBookshelf) {
            emptyList()
        } else {
            consumableBookshelfChangesStorage.getConsumableIdsWithPendingChanges(
                userId, listId.orEmpty()
            )
        }

        for (consumableId in actions.keys) {
            if (changedConsumables.contains(consumableId)) {
                Timber.d("consumable has changed on the device while syncing")
                continue
            }

            val action = actions[consumableId]
            if (action == null || action.action == null) {
                Timber.w("action is null")
                continue
            }

            when (action.action) {
                SyncAction.SET -> insert.add(action.model)
                SyncAction.DELETE -> delete.add(consumableId)
                else -> {}
            }
        }

        return insert to delete
    }

    /**
     * Resolves the active consumable for the playlist of the current app mode and passes its id,
     * or an empty string when none exists, along with the converted items. isRefresh is true only
     * for a full bookshelf.
     */
    private suspend fun insertBooks(
        isFullBookshelf: Boolean,
        insert: List<BookItemDto>,
        selectedFilterAndSorting: SelectedFilterAndSorting,
    ) {
        val isValraNix = appPreferences.isValraNixOn()
        val playlistName = playlistName(isValraNix.toAppMode())
        val entity = activeConsumableDao.getActiveConsumableEntity(
            selectedFilterAndSorting.userId,
            playlistName,
        )
        val consumableId = entity?.consumableId
        consumableListStorage.saveListItems(
            isRefresh = isFullBookshelf,
            insert.toLibraryItems(
                databaseTime.currentTimeMillis(),
                selectedFilterAndSorting,
                0,
                selectedFilterAndSorting.userId
            ),
            selectedFilterAndSorting,
            consumableId.orEmpty()
        )
        // Inserted books are logged only on delta syncs.
        if (flags.awaitMylibraryDebugLog() && !isFullBookshelf) {
            jalneZoStorage.insertLogMessageForInsertedBooks(
                insert, selectedFilterAndSorting.userId
            )
        }
    }

    /**
     * When listId is null, nothing is recorded about the failed attempt.
     */
    private suspend fun storeSyncMetadata(
        userId: String,
        listId: String?,
        syncData: SyncListData
    ) {
        if (listId != null) {
            consumableBookshelfChangesStorage.onSyncFailed(userId, syncData.changes, listId)
        }
    }

    /**
     * Only 200 and 226 are applied; any other success code becomes Failure.Api. onSyncSuccess runs
     * only when applying the items succeeded, and it stores the response's resource version, or an
     * empty string when the body has none.
     */
    private suspend fun onResponseReceived(
        response: ApiSuccess<LibraryResponse>,
        userId: String,
        syncData: SyncListData,
        listId: String?,
    ): SyncResult {
        if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage(syncData, userId) }

        // 200 carries the whole bookshelf, 226 only the changes since the last sync
        val apiResult = when (response.httpResponseCode) {
            200 -> {
                Timber.d("received full bookshelf")
                if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage("received full bookshelf", userId) }
                syncBookshelfItems(
                    response.body, userId, true, listId, syncData
                )
            }

            226 -> {
                Timber.d("received changes to bookshelf")
                syncBookshelfItems(
                    response.body, userId, false, listId, syncData
                )
            }

            else -> {
                Timber.w("unexpected response code: %s", response.httpResponseCode)
                if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage("unexpected response code: ${response.httpResponseCode}", userId) }
                SyncResult.Failure.Api(response.httpResponseCode)
            }
        }

        // A refused delta returns Failure.App(retry = true), which also skips onSyncSuccess, so
        // the new version is not stored for that attempt.
        if (apiResult is SyncResult.Success) {
            val resourceVersion = response.body.resourceVersion ?: ""
            consumableBookshelfChangesStorage.onSyncSuccess(
                userId, syncData.changes, resourceVersion, listId.orEmpty()
            )
        }
        return apiResult
    }

    /**
     * Applies one response. A delta first needs a stored resource version; then inserts run before
     * deletes, and the counts are returned. Any exception in these steps becomes Failure.App
     * without retry.
     */
    private suspend fun syncBookshelfItems(
        libraryResponse: LibraryResponse,
        userId: String,
        isFullBookshelf: Boolean,
        listId: String?,
        syncData: SyncListData
    ): SyncResult {
        return try {
            if (!isFullBookshelf) {
                val resourceVersion = consumableBookshelfChangesStorage.getCurrentResourceVersion(
                    userId, listId.orEmpty()
                )

                // Without a stored version there is nothing for the changes to build on, so this
                // returns a retryable failure instead of applying them.
                if (resourceVersion.version.isNullOrEmpty()) {
                    Timber.w("resource version has been deleted - accept only a full bookshelf")
                    if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage("resource version has been deleted - accept only a full bookshelf", userId) }
                    return SyncResult.Failure.App(retry = true)
                }
            }

            val (insert, delete) = createSetAndDeleteList(
                userId, listId, libraryResponse, isFullBookshelf
            )

            if (insert.isNotEmpty()) {
                insertBooks(
                    isFullBookshelf,
                    insert,
                    SelectedFilterAndSorting(
                        userId,
                        listId.orEmpty()
                    )
                )
            }

            // Each removal is a separate storage call, keyed by consumable id and the list id,
            // with an empty string for a null list.
            delete.forEach {
                consumableListStorage.removeConsumableFromList(userId, it, listId.orEmpty())
            }
            if (flags.awaitMylibraryDebugLog()) {
                jalneZoStorage.insertLogMessageForDeletedBooks(delete, userId)
                // Logs the version sent with this attempt next to the one the server returned.
                jalneZoStorage.insertLogMessageForNewResourceVersion(
                    syncData.resourceVersion.version.orEmpty(),
                    libraryResponse.resourceVersion.orEmpty(),
                    userId
                )
            }

            // The counts cover only the items actually applied, after skipped entries are left
            // out.
            SyncResult.Success(
                addedItemCount = insert.size,
                removedItemCount = delete.size
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            if (flags.awaitMylibraryDebugLog()) { jalneZoStorage.insertLogMessage(exception.message ?: "", userId) }
            SyncResult.Failure.App()
        }
    }
}
