/*
 * Tracks the current user's bookshelf status for each consumable. Reads come from
 * consumableListStorage, either as flows or as one-off lookups. Each status change in this class
 * goes through updateBookshelfStatusUseCase.insertBookshelfStatus, keyed by a bookshelf id that is
 * mapped from the session key through libraryIdRepository. Reset-style operations schedule
 * background workers and clear stored filter preferences rather than editing rows here.
 * getConsumables picks a filter based on connectivity and returns a capped list of audio-capable
 * items.
 */
package mylibrary

import app.consumable.ConsumableListStorage
import app.consumable.ConsumablePositionStorage
import app.consumable.ContentFilter
import app.consumable.ListDatabaseFilter
import app.consumable.OfflineFirstBookshelfRequest
import app.consumable.SelectedFilterAndSorting
import app.network2.NetworkStateCheck
import app.worker.CleanDatabaseScheduler
import app.worker.DeleteLibraryDataScheduler
import com.galdemex.base.util.user.UserSession
import bookshelf2.BookshelfSyncRepository
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.mylibrary.toConsumable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mylibrary2.MyLibraryPref
import timber.log.Timber

@Singleton
class LibraryListRepository @Inject constructor(
    private val consumableListStorage: ConsumableListStorage,
    private val userPref: UserSession,
    private val libraryIdRepository: UserIdMapper,
    private val cleanDatabaseWorkerInvoker: CleanDatabaseScheduler,
    private val networkStateCheck: NetworkStateCheck,
    private val updateBookshelfStatusUseCase: UpdateBookshelfStatusUseCase,
    private val consumablePositionStorage: ConsumablePositionStorage,
    private val deleteMyLibraryDataWorkerInvoker: DeleteLibraryDataScheduler,
    private val myLibraryPref: MyLibraryPref,
    private val bookshelfSyncRepository: BookshelfSyncRepository,
) : mylibrary.status.LibraryListRepository {

    /**
     * Shared by both observe methods. A null id list is passed on as a null array, not an empty
     * one. distinctUntilChanged drops any mapped list equal to the previous emission, so storage
     * updates that leave ids and parsed statuses unchanged do not re-emit.
     */
    private fun observeListStatus(
        userId: String,
        consumableIds: List<String>?,
    ): Flow<List<LibraryConsumableStatus>> {
        return consumableListStorage.observeConsumables(
            userId,
            consumableIds?.toTypedArray(),
        ).map { consumables ->
            consumables.map {
                LibraryConsumableStatus(
                    it.consumableId,
                    MyLibraryListStatus.parse(it.status),
                )
            }
        }.distinctUntilChanged()
    }

    override suspend fun getUserId(): String {
        // Gives callers the mapped id that the observe methods below expect as their userId
        // argument.
        return libraryIdRepository.mapUserId(userPref.sessionKey)
    }

    override fun observeBookshelfStatus(userId: String): Flow<List<LibraryConsumableStatus>> {
        return observeListStatus(userId, null)
    }

    override fun observeBookshelfStatusForConsumables(
        userId: String,
        consumableIds: List<String>
    ): Flow<List<LibraryConsumableStatus>> = observeListStatus(userId, consumableIds)

    /**
     * Returns true once the use case call returns. A failure surfaces only as an exception thrown
     * by insertBookshelfStatus, never as false.
     */
    override suspend fun insertConsumableToBookshelf(
        consumable: Consumable,
        addTabFilterOrigin: Boolean,
    ): Boolean {
        Timber.d("insertConsumableToBookshelf")
        val userId = libraryIdRepository.mapUserId(userPref.sessionKey)
        updateBookshelfStatusUseCase.insertBookshelfStatus(
            consumable = consumable,
            status = MyLibraryListStatus.WILL_CONSUME,
            bookshelfId = userId,
        )
        return true
    }

    override suspend fun setConsuming(
        consumable: Consumable,
        addTabFilterOrigin: Boolean,
    ): Boolean {
        Timber.d("setConsuming")
        val userId = libraryIdRepository.mapUserId(userPref.sessionKey)
        updateBookshelfStatusUseCase.insertBookshelfStatus(
            consumable = consumable,
            status = MyLibraryListStatus.CONSUMING,
            bookshelfId = userId,
        )
        return true
    }

    override suspend fun setConsumed(consumable: Consumable, addTabFilterOrigin: Boolean): Boolean {
        Timber.d("setConsumed")
        val userId = libraryIdRepository.mapUserId(userPref.sessionKey)
        updateBookshelfStatusUseCase.insertBookshelfStatus(
            consumable = consumable,
            status = MyLibraryListStatus.CONSUMED,
            bookshelfId = userId,
        )
        return true
    }

    override suspend fun unmarkAsConsumed(
        consumable: Consumable,
        addTabFilterOrigin: Boolean,
    ): Boolean {
        val sessionKey = userPref.sessionKey
        val userId = libraryIdRepository.mapUserId(sessionKey)

        // The position lookup is keyed by the raw session key, while the status write below uses
        // the mapped bookshelf id.
        val consumablePosition = consumablePositionStorage.getLatestPosition(
            consumable.ids.id,
            sessionKey,
        )

        // Picks the status to fall back to. A missing position record or a position of 0 gives
        // WILL_CONSUME, while a stored position such as 1500 gives CONSUMING, because playback had
        // already advanced.
        val listStatus = if (consumablePosition == null || consumablePosition.position == 0L) {
            MyLibraryListStatus.WILL_CONSUME
        } else {
            MyLibraryListStatus.CONSUMING
        }

        updateBookshelfStatusUseCase.insertBookshelfStatus(
            consumable = consumable,
            status = listStatus,
            bookshelfId = userId,
        )

        return true
    }

    override suspend fun removeConsumableFromBookshelf(
        consumable: Consumable,
        addTabFilterOrigin: Boolean,
    ): Boolean {
        val userId = libraryIdRepository.mapUserId(userPref.sessionKey)

        return removeConsumableFromList(consumable, userId)
    }

    override suspend fun clearLibrary() {
        // Only passes the session key to the sync repository's alphabetic index insert. No rows
        // are deleted by this call.
        bookshelfSyncRepository.insertAlphabeticIndexes(userPref.sessionKey)
    }

    override suspend fun syncLibrary() {
        // Only schedules the cleanup worker. The work runs later, so data may still be present
        // when this returns.
        cleanDatabaseWorkerInvoker.scheduleCleanup()
    }

    override suspend fun refreshLibrary() {
        Timber.d("clear my library settings etc")
        // Deletion is only scheduled, but the two preference resets below run right away, so
        // filters are cleared before the stored data is gone.
        deleteMyLibraryDataWorkerInvoker.scheduleDeletion()
        myLibraryPref.resetSelectedFilter()
        myLibraryPref.clearKidsBooksFilter()
    }

    override suspend fun fetchLibraryStatus(
        consumableId: String,
        refreshFromApi: Boolean,
    ): LibraryConsumableStatus {
        // Reads local storage only, keyed by the session key rather than the mapped id. When no
        // row exists, parse receives a null status.
        val consumableListStatusEntity = consumableListStorage.getConsumableStatus(
            userPref.sessionKey,
            consumableId
        )
        return LibraryConsumableStatus(
            consumableId = consumableId,
            bookshelfStatus = MyLibraryListStatus.parse(consumableListStatusEntity?.status)
        )
    }

    override suspend fun getConsumables(): List<Consumable> {
        val sessionKey = userPref.sessionKey
        val userId = libraryIdRepository.mapUserId(sessionKey)
        // offline only downloaded items can be played
        val consumableFilter = if (networkStateCheck.isConnected()) {
            ListDatabaseFilter()
        } else {
            ListDatabaseFilter(listOf(ContentFilter.DOWNLOADED))
        }
        // userId takes the raw session key and listId takes the mapped bookshelf id. The two must
        // not be swapped.
        val selectedFilter = SelectedFilterAndSorting(
            userId = sessionKey,
            listId = userId,
            listDatabaseFilter = consumableFilter,
            offlineFirstBookshelfRequest = OfflineFirstBookshelfRequest(),
        )

        // The audio filter runs before take, so up to 20 audio items are returned. For example, 30
        // rows of which 12 lack an audio format yield 18 consumables.
        return consumableListStorage.fetchList(selectedFilter)
            .filter { it.audioConsumableFormatId != null }
            .map { it.toConsumable() }
            .take(20)
    }

    /**
     * Removal is a status write of NOT_IN_LIST, not a row delete, so the entry stays in storage
     * under that status.
     */
    private suspend fun removeConsumableFromList(consumable: Consumable, userId: String): Boolean {
        Timber.d("remove consumableId: %s", consumable.ids.id)
        updateBookshelfStatusUseCase.insertBookshelfStatus(
            consumable = consumable,
            status = MyLibraryListStatus.NOT_IN_LIST,
            bookshelfId = userId
        )
        return true
    }
}
