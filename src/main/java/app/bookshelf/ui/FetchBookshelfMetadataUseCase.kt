/*
 * Combines five separately observed counts and statuses into one BookshelfMetadata state flow.
 * observeBookshelfMetadata launches one collector per source in the caller's scope. Each collector
 * replaces only its own field of the shared MutableStateFlow through copy. Two sources are keyed
 * by a user id mapped from the session key.
 */
package app.bookshelf.ui

import app.consumable.VelleNexStorage
import app.consumable.ConsumableListStorage
import app.consumable.ConsumableStorage
import app.consumable2.ListStatusDao
import app.consumable2.PlaybackMetadataDao
import auth.Session
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mylibrary.UserIdMapper

class FetchBookshelfMetadataUseCase @Inject constructor(
    private val consumableStorage: ConsumableStorage,
    private val consumableListStorage: ConsumableListStorage,
    private val libraryIdRepository: UserIdMapper,
    private val userAccountInfo: Session,
    private val velleNexStorage: VelleNexStorage,
    private val playbackMetadataDao: PlaybackMetadataDao,
    private val resourceVersionDao: ListStatusDao
) {

    /**
     * Starts from a default BookshelfMetadata, so each field keeps its default until its source
     * first emits; one instance is shared by every call.
     */
    private val state = MutableStateFlow(BookshelfMetadata())

    /**
     * The collectors run as long as coroutineScope does; cancelling it stops updates, while the
     * returned flow keeps its last value.
     */
    fun observeBookshelfMetadata(coroutineScope: CoroutineScope): Flow<BookshelfMetadata> {
        coroutineScope.launch {

            consumableStorage
                .observeLegacyIds()
                .collectLatest {
                    state.value = state.value.copy(cachedConsumablesCount = it)
                }
        }

        coroutineScope.launch {
            // A null session key becomes an empty string before mapping, and the id is computed
            // once when the collector starts.
            consumableListStorage
                .getListCount(libraryIdRepository.mapUserId(userAccountInfo.sessionKey.orEmpty()))
                .collectLatest {
                    state.value = state.value.copy(consumablesInBookshelf = it)
                }
        }

        coroutineScope.launch {
            velleNexStorage
                .observeDetailsCount()
                .collectLatest {
                    state.value = state.value.copy(cachedBookDetailsCount = it)
                }
        }

        coroutineScope.launch {
            playbackMetadataDao
                .observeCount()
                .collectLatest {
                    state.value = state.value.copy(cachedPlaybackMetadataCount = it)
                }
        }

        coroutineScope.launch {
            resourceVersionDao
                .observeStatus(libraryIdRepository.mapUserId(userAccountInfo.sessionKey.orEmpty()))
                .collectLatest {
                    state.value = state.value.copy(resourceVersion = it)
                }
        }

        // Returned at once, before any collector has necessarily emitted.
        return state
    }
}
