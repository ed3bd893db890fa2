/*
 * Runs one bookshelf sync for a user and records its progress as the refresh load state of that
 * user's list. invoke maps the user id to a list id, marks the list LOADING, calls the repository,
 * then writes SUCCESS or ERROR and returns the repository's result unchanged. Each failure kind
 * becomes an ErrorResponse, from which the error texts are built.
 */
package bookshelf2

import android.os.SystemClock
import app.consumable.ConsumableListStorage
import app.consumable.SelectedFilterAndSorting
import app.errors.ErrorMessageProvider
import app.errors.ErrorResponse
import consumable.ConnectionState
import consumable.LoadDirection
import consumable.LoadStatus
import kotlinx.coroutines.delay
import mylibrary.UserIdMapper
import timber.log.Timber
import javax.inject.Inject

class SyncBookshelfUseCase @Inject constructor(
    private val bookshelfSyncRepository: BookshelfSyncRepository,
    private val consumableListStorage: ConsumableListStorage,
    private val mediatorMessages: ErrorMessageProvider,
    private val libraryIdRepository: UserIdMapper
) {

    private suspend fun updateListState(
        userId: String,
        listId: String,
        listState: LoadStatus,
        errorResponse: ErrorResponse? = null
    ) {
        val filter = SelectedFilterAndSorting(userId, listId)
        // -1 is stored when no error response is given, as for LOADING and SUCCESS.
        val responseCode = errorResponse?.responseCode ?: -1
        // Direction is always REFRESH and connection always CONNECTED here; both message texts are
        // filled only for ERROR and are empty strings otherwise.
        consumableListStorage.saveListLoadState(
            filter,
            LoadDirection.REFRESH,
            listState,
            responseCode,
            ConnectionState.CONNECTED,
            if (listState == LoadStatus.ERROR) mediatorMessages.getRefreshFailedMessage() else "",
            if (listState == LoadStatus.ERROR) mediatorMessages.getErrorMessage(errorResponse) else ""
        )
    }

    suspend operator fun invoke(userId: String): SyncResult {
        val startMillis = SystemClock.elapsedRealtime()
        val listId = libraryIdRepository.mapUserId(userId)
        updateListState(userId, listId, LoadStatus.LOADING)
        val syncResult = bookshelfSyncRepository.sync(userId, listId)
        if (syncResult is SyncResult.Success) {
            val loadingDuration = SystemClock.elapsedRealtime() - startMillis
            Timber.d("load duration: %s", loadingDuration)
            // Example: a sync done in 600 ms waits a further 1,400 ms before SUCCESS is saved,
            // while one taking 2,500 ms saves SUCCESS at once. Failures never wait.
            if (loadingDuration < 2_000L) {
                delay(2_000L - loadingDuration) // keep the loading state for at least 2 seconds
                Timber.d("increased loading duration")
            }
            updateListState(userId, listId, LoadStatus.SUCCESS)

        } else if (syncResult is SyncResult.Failure.Api) {
            updateListState(userId, listId, LoadStatus.ERROR, ErrorResponse(responseCode = syncResult.responseCode))
        } else if (syncResult is SyncResult.Failure.App) {
            updateListState(userId, listId, LoadStatus.ERROR, ErrorResponse())
        } else if (syncResult is SyncResult.Failure.Network) {
            updateListState(userId, listId, LoadStatus.ERROR, ErrorResponse(syncResult.exception))
        }
        return syncResult
    }
}
