/*
 * Merges three status sources into one UI model that callers receive as a flow. These are the
 * WorkManager work info for the current auth token, the delta-sync change list, and the list load
 * state for the mapped user id. Each source runs in its own coroutine in the caller's scope and
 * writes only its own field of the shared state. Call release when done to remove the LiveData
 * observer.
 */
package app.bookshelf.ui

import app.consumable.ConsumableListStorage
import auth.Session
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import bookshelf2.BookshelfSyncRepository
import bookshelf2.BookshelfSyncScheduler
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mylibrary.UserIdMapper

class ObservePendingBookshelfChanges @Inject constructor(
    private val bookshelfSyncRepository: BookshelfSyncRepository,
    private val userAccountInfo: Session,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncScheduler,
    private val consumableListStorage: ConsumableListStorage,
    private val libraryIdRepository: UserIdMapper
) {

    /**
     * Remembers the observed LiveData so the observer can be removed before switching tokens or on
     * release.
     */
    private var workInfos: LiveData<List<WorkInfo>>? = null

    /**
     * Each collector updates its own field with copy, so updates from one source keep the other
     * fields.
     */
    private val state = MutableStateFlow(BookshelfSyncStatusUiModel())

    /**
     * Kept as one instance so removeObserver matches the registered observer.
     */
    private val workInfoObserver: Observer<List<WorkInfo>> = Observer { workInfos -> updateStatus(workInfos) }

    private fun updateStatus(workInfo: List<WorkInfo>) {
        // Only the first WorkInfo is shown; an empty list gives "WorkerStatus: null".
        state.value = state.value.copy(
            workerStatus = "WorkerStatus: ${workInfo.firstOrNull()?.state}"
        )
    }

    private fun detachWorkObserver() {
        workInfos?.removeObserver(workInfoObserver)
    }

    operator fun invoke(coroutineScope: CoroutineScope): Flow<BookshelfSyncStatusUiModel> {

        // Re-attach the worker observer for every new value of the account flow
        coroutineScope.launch {
            userAccountInfo.authTokenFlow.collectLatest {
                // Without this, the previous token's work would keep overwriting the status.
                detachWorkObserver()
                workInfos = bookshelfSyncWorkerInvoker.observeWorkInfo(it)
                // observeForever has no lifecycle, so it stays attached until release.
                workInfos?.observeForever(workInfoObserver)
            }
        }

        coroutineScope.launch {
            bookshelfSyncRepository.getStatusChanges().collectLatest { changes ->
                val deltaItems = changes.map { item ->
                    DeltaSyncChangeUiModel(
                        title = item.consumableTitle,
                        extraLines = persistentListOf(item.status.name, item.syncStatus.name)
                    )
                }.toImmutableList()
                state.value = state.value.copy(
                    deltaSyncChanges = deltaItems
                )
            }
        }

        coroutineScope.launch {
            // The user id is read once when invoke runs, so later session changes do not retarget
            // this collector.
            consumableListStorage
                .observeListLoadState(libraryIdRepository.mapUserId(userAccountInfo.sessionKey.orEmpty()))
                .collectLatest { loadState ->
                    var status = loadState?.listState.toString()
                    // A null load state shows as "null", and a response code of -1 is not
                    // appended.
                    if (loadState != null && loadState.responseCode != -1) {
                        status = "$status\nResponseCode: ${loadState.responseCode}"
                    }

                    state.value = state.value.copy(
                        bookshelfLoadState = status
                    )
                }
        }

        // As a StateFlow, each new collector first receives the current combined model.
        return state
    }

    fun release() {
        detachWorkObserver()
    }
}
