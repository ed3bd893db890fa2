/*
 * Runs two flows, creating a manual bookmark and adding a note to an existing one, and reports on
 * them through two LiveData streams. bookmarkResult holds the loading, success or error Resource
 * of the repository call. statusEvent holds one-shot user messages wrapped in ConsumableEvent.
 * Both entry points check connectivity first, then reject a -1 position, and only then run the
 * repository call through createBookmarkOrAddNote. Values are assigned with LiveData setValue, so
 * these suspend functions must run on the main thread.
 */
package bookmarks.ui

import analytics3.PlayerAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.StringSource
import app.consumable4.ConsumableLoader
import javax.inject.Inject
import app.network2.NetworkStateCheck

class CreateBookmark @Inject constructor(
    private val repository: UserBookmarksRepository,
    private val networkStateCheck: NetworkStateCheck,
    private val evroRenAnalytics: PlayerAnalytics,
    private val consumableRepository: ConsumableLoader,
) {

    private val mutableBookmarkResult = MutableLiveData<Resource<BookmarkUi>>()
    val bookmarkResult: LiveData<Resource<BookmarkUi>> = mutableBookmarkResult

    val statusEvent = MutableLiveData<ConsumableEvent<Resource<CreateBookmarkStatus>>>()

    /**
     * When offline, this sends a no-internet error event and returns false, and it leaves
     * bookmarkResult untouched.
     */
    private fun checkInternetConnection(): Boolean {
        if (!networkStateCheck.isConnected()) {
            statusEvent.value =
                ConsumableEvent(
                    Resource.error(
                        "",
                        CreateBookmarkStatus(
                            msg =
                                StringSource(
                                    R.string
                                        .no_internet_description
                                )
                        ),
                    ),
                )
            return false
        }
        return true
    }

    /**
     * fn is the repository call. When isEditNote is true, no success message is sent, so adding a
     * note only ever reports errors.
     */
    private suspend fun createBookmarkOrAddNote(
        isEditNote: Boolean,
        fn: suspend () -> Resource<BookmarkUi>,
    ) {
        // Loading is published before the call so that observers can show progress while fn
        // suspends.
        mutableBookmarkResult.value = Resource.loading()

        val createResult = fn()

        mutableBookmarkResult.value = createResult

        // Connectivity is checked again after a failure: if the device is now offline, the user
        // sees the no-internet text, and otherwise a generic error.
        if (createResult.isError) {
            val string =
                if (networkStateCheck.isConnected()) {
                    StringSource(
                        R.string
                            .error_something_went_wrong,
                    )
                } else {
                    StringSource(R.string.no_internet_description)
                }
            statusEvent.value =
                ConsumableEvent(
                    Resource.error(
                        "",
                        CreateBookmarkStatus(msg = string),
                    ),
                )
        } else if (createResult.isSuccess && !isEditNote) {
            statusEvent.value =
                ConsumableEvent(
                    Resource.success(
                        CreateBookmarkStatus(
                            createdBookmarkUi = createResult.data,
                            msg =
                                StringSource(
                                    R.string
                                        .audioplayer_bookmark_created,
                                ),
                        ),
                    ),
                )
        }
    }

    /**
     * If the loader returns null for this id, no analytics event is tracked.
     */
    private suspend fun sendAnalytics(consumableId: String) {
        consumableRepository
            .fetchConsumable(
                ConsumableIds(
                    id = consumableId
                )
            )
            ?.let {
                evroRenAnalytics.trackStoreCustomBookmark(
                    evroRenAnalytics
                        .consumableToMap(
                            consumable =
                                it
                        )
                )
            }
    }

    /**
     * -1 marks an invalid position. Both streams are set to error so that the loading state and
     * the user message stay consistent.
     */
    private fun validatePosition(position: Long): Boolean {
        // if invalid position, error
        if (position == -1L) {
            mutableBookmarkResult.value = Resource.error()
            statusEvent.value =
                ConsumableEvent(
                    Resource.error(
                        "",
                        CreateBookmarkStatus(
                            msg = StringSource(R.string.error_something_went_wrong),
                        ),
                    ),
                )
            return false
        }
        return true
    }

    suspend fun onCreateBookmarkBtnSelected(bookmark: ManualBookmarkUi) {
        if (!checkInternetConnection()) {
            return
        }
        if (!validatePosition(bookmark.position)) {
            return
        }

        createBookmarkOrAddNote(isEditNote = false) {
            repository.createBookmark(bookmark)
        }
        // This runs after every creation attempt that passed the checks, whether the repository
        // call succeeded or failed.
        sendAnalytics(bookmark.consumableId)
    }

    suspend fun onCreateNoteBtnSelected(bookmark: BookmarkUiModel) {
        if (!checkInternetConnection()) {
            return
        }
        if (!validatePosition(bookmark.bookmark.position)) {
            return
        }

        // The note is added by the existing bookmark's id, using the details built by toDetails().
        createBookmarkOrAddNote(isEditNote = true) {
            repository.addNote(
                bookmark.bookmark.id,
                bookmark.toDetails()
            )
        }
    }
}
