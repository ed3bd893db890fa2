/*
 * Drives a bookmark list screen for the active book. A consumable id posted into consumableIdEvent
 * is switch-mapped into a repository fetch, and each Resource it yields becomes an
 * AudioBookmarksUiModel. User actions rebuild the rows of the current model and write a new model
 * straight into that same LiveData: editing, typing notes, adding, deleting and highlighting.
 * Deletion runs in order: a confirmation event, then a trigger LiveData that calls the repository,
 * and its result either drops the row or clears its delete flag and emits an error event. Note
 * saves go through CreateBookmark, whose results come back through an observer added in init and
 * removed in onCleared; setUp supplies bookType and the e-book values that later calls read.
 */
package com.galdemex.evroren.userbookmarks

import activebook.ActiveBookRepository
import analytics3.PlayerAnalytics
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import bookmarks.ui.AudioBookmarksUiModel
import bookmarks.ui.AudioBookmarksUiModelTexts
import bookmarks.ui.BookmarkDeleteConfirmation
import bookmarks.ui.BookmarkUi
import bookmarks.ui.BookmarkUiModel
import bookmarks.ui.CreateBookmark
import bookmarks.ui.DeleteRequestUiModel
import bookmarks.ui.GoToBookmarkPosition
import bookmarks.ui.UserBookmarksRepository
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.StringSource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.NetworkStateCheck
import app.audioplayer.position.PositionAndPlaybackSpeed
import timber.log.Timber

class UserBookmarkListViewModel @Inject constructor(
    private val repository: UserBookmarksRepository,
    private val bookPreference: ActiveBookRepository,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
    private val analytics: PlayerAnalytics,
    private val networkStateCheck: NetworkStateCheck,
    private val createBookmark: CreateBookmark
) : ViewModel() {

    /**
     * Shared directly from CreateBookmark, so its events are not filtered by this model.
     */
    val statusEvent = createBookmark.statusEvent

    /**
     * Only set by setUp and only read back through settings.
     */
    private var bookSettings: EpubBookSettings? = null
    /**
     * Last state passed to onPlaybackStateChanged. It stays null until the first call, and
     * adjustPosition and openAudioBookmarkView read it at the moment they run.
     */
    private var playbackState: PlaybackStateCompat? = null

    // 1 = audiobook, 2 = e-book, -1 = not set up yet
    var bookType: Int = -1
        private set
    /**
     * Set by setUp and used only in e-book bookmark requests.
     */
    private var totalChars: Int = -1
    var currentPosition: Long = -1L
        private set
    /**
     * Id remembered by onDeleteBookmark so that onDeleteBookmarkConfirmed knows which row to
     * delete after the dialog.
     */
    private var selectedBookmarkId: String = ""
    /**
     * Id from setUp of a bookmark to highlight once it appears in a loaded list.
     */
    private var highlightBookmarkWithId: String? = null
    /**
     * Becomes true two seconds after a highlight is applied, which switches the highlight off on
     * the next post.
     */
    private var hasHighlightedBookmark: Boolean = false

    private val mutableDeleteConfirmation = MutableLiveData<BookmarkDeleteConfirmation>()
    val deleteConfirmation: LiveData<BookmarkDeleteConfirmation>
        get() = mutableDeleteConfirmation

    private val mutableOpenNewBookmarkView =
        MutableLiveData<ConsumableEvent<OpenNewBookmarkViewRequest>>()
    val openNewBookmarkView: LiveData<ConsumableEvent<OpenNewBookmarkViewRequest>>
        get() = mutableOpenNewBookmarkView

    private val mutableGoToBookmarkPosition =
        MutableLiveData<ConsumableEvent<GoToBookmarkPosition>>()
    val goToBookmarkPosition: LiveData<ConsumableEvent<GoToBookmarkPosition>>
        get() = mutableGoToBookmarkPosition

    private val consumableIdEvent = MutableLiveData<ConsumableEvent<String>>()
    /**
     * A non-sticky post is skipped when the id equals the current one, so repeated metadata for
     * the same book does not refetch. A sticky post always replaces the event and so forces a new
     * fetch.
     */
    private fun postConsumableId(consumableId: String, sticky: Boolean = false) {
        if (sticky) {
            consumableIdEvent.value = ConsumableEvent(consumableId)
        } else if (consumableIdEvent.value?.peekContent() != consumableId) {
            consumableIdEvent.value = ConsumableEvent(consumableId)
        }
    }

    val settings: EpubBookSettings?
        get() = bookSettings

    val currentBookType: Int
        get() = bookType

    val totalCharCount: Int
        get() = totalChars

    /**
     * switchMap drops the previous fetch when a new id arrives. The block runs in viewModelScope's
     * context and first emits loading, then forwards whatever the repository LiveData emits.
     * Nothing is fetched unless uiModel has an active observer.
     */
    private val userBookmarks: LiveData<Resource<List<BookmarkUi>>> = consumableIdEvent.switchMap {
        liveData(viewModelScope.coroutineContext) {
            emit(Resource.loading())
            emitSource(repository.fetchUserBookmarksForBook(it.peekContent()))
        }
    }

    private val mutableUiModel: LiveData<AudioBookmarksUiModel> = userBookmarks.switchMap { resource ->
        Timber.d("%s", resource.status)
        val newUiModel = when (resource.status) {
            // The error text is chosen from connectivity at the time this resource is mapped.
            Status.ERROR -> AudioBookmarksUiModel(
                isError = true,
                texts = AudioBookmarksUiModelTexts(
                    btnText = R.string.try_again,
                    description = errorMessageResId()
                )
            )

            Status.SUCCESS -> {
                // Missing data is shown as an empty list rather than as an error.
                val bookmarks: List<BookmarkUi> = resource.data ?: ArrayList()
                val bookmarkUiModels: List<BookmarkUiModel> = arrayListOf(*bookmarks.map {
                    BookmarkUiModel(
                        bookmark = it,
                        positionWithPlaybackSpeed = adjustPosition(it.position),
                    )
                }.toTypedArray())

                // The highlight is attempted on every SUCCESS until the delayed step in
                // highlightNewBookmark marks it as shown.
                if (highlightBookmarkWithId?.isNotEmpty() == true && !hasHighlightedBookmark) {
                    highlightNewBookmark(bookmarkUiModels)
                }
                AudioBookmarksUiModel(
                    isLoading = false,
                    bookmarkUiModels = bookmarkUiModels
                )
            }

            Status.LOADING -> AudioBookmarksUiModel(
                isLoading = true
            )
        }
        // Each resource gets a fresh LiveData that already holds its value, so the switchMap
        // output updates at once.
        MutableLiveData<AudioBookmarksUiModel>().apply {
            this.value = newUiModel
        }
    }
    val uiModel: LiveData<AudioBookmarksUiModel>
        get() = mutableUiModel

    private val deleteBookmarkTrigger = MutableLiveData<ConsumableEvent<String>>()

    /**
     * While offline, ERROR is emitted without LOADING and the repository is not called. This chain
     * only runs while deleteRequestEvent has an active observer, because that is the only route
     * that reaches it.
     */
    private val deleteBookmarkResult: LiveData<Resource<String>> = deleteBookmarkTrigger.switchMap {
        liveData(viewModelScope.coroutineContext) {
            if (!networkStateCheck.isConnected()) {
                emit(Resource.error())
                return@liveData
            }

            emit(Resource.loading())

            val result = repository.deleteUserBookmark(it.peekContent())
            emitSource(result)
        }
    }

    /**
     * Only ERROR and SUCCESS that carry a bookmark id produce an effect. An ERROR without data
     * uses the id of the current delete trigger. LOADING, or a SUCCESS without data, leaves this
     * LiveData without a value.
     */
    private val mutableDeleteRequestEvent =
        deleteBookmarkResult.switchMap { resource: Resource<String> ->
            MutableLiveData<ConsumableEvent<DeleteRequestUiModel>>().apply {
                (resource.data ?: deleteBookmarkTrigger.value?.peekContent()
                    ?.takeIf { resource.status == Status.ERROR })?.let { bookmarkId ->
                    if (resource.status == Status.ERROR) {
                        // Clears the pending-delete mark that onDeleteBookmarkConfirmed set, so
                        // the row shows as normal again.
                        setBookmarkDeleteFlag(bookmarkId, delete = false)
                        this.value = ConsumableEvent(
                            DeleteRequestUiModel(
                                resource.status,
                                errorStringSource()
                            )
                        )
                    } else if (resource.status == Status.SUCCESS) {
                        // The row is removed from the local model rather than by refetching the
                        // list.
                        removeBookmark(bookmarkId)
                    }
                }
            }
        }

    val deleteRequestEvent: LiveData<ConsumableEvent<DeleteRequestUiModel>>
        get() = mutableDeleteRequestEvent

    /**
     * Registered with observeForever in init, so it must be removed in onCleared.
     */
    private val bookmarkResultObserver = Observer<Resource<BookmarkUi>> {
        onBookmarkEditStateChanged(it)
    }

    init {
        viewModelScope.launch {
            // The active book's id starts the first fetch. Analytics is tracked even when the book
            // has no id.
            val activeBook = bookPreference.getActiveConsumable()
            activeBook.consumableId?.let { postConsumableId(it) }
            analytics.trackLoadCustomBookmark(activeBook.consumableId ?: "")
        }
        createBookmark.bookmarkResult.observeForever(bookmarkResultObserver)
    }

    private fun requestDeleteBookmark(bookmarkId: String) {
        deleteBookmarkTrigger.value = ConsumableEvent(bookmarkId)
    }

    private fun indexOfBookmark(bookmarkId: String): Int {
        // Returns -1 when no model is loaded yet or no row has the id. Callers index the rebuilt
        // list with this value, which works because map keeps the row order.
        val models = uiModel.value?.bookmarkUiModels ?: return -1
        for ((index, bookmark) in models.withIndex()) {
            if (bookmark.bookmark.id == bookmarkId) {
                return index
            }
        }
        return -1
    }

    private fun errorStringSource(): StringSource {
        return StringSource(errorMessageResId())
    }

    private fun errorMessageResId(): Int {
        // Connectivity decides the message. For example, when offline a failure shows the
        // no-internet text even if the cause was something else.
        return if (networkStateCheck.isConnected()) {
            R.string.error_something_went_wrong
        } else {
            R.string.no_internet_description
        }
    }

    // Position of a bookmark adjusted to the current playback speed.
    private fun adjustPosition(position: Long): Long {
        // The speed comes from the stored playbackState, so positions follow the speed known when
        // the rows are built.
        return positionAndPlaybackSpeed.applySpeed(
            position,
            positionAndPlaybackSpeed.speedOf(playbackState)
        )
    }

    private fun highlightNewBookmark(bookmarkUiModels: List<BookmarkUiModel>) {
        // Per applyHighlight, a non-empty list and a set id count as a highlight even when no row
        // matches the id.
        val didHighlightEntry = applyHighlight(
            bookmarkUiModels,
            highlightBookmarkWithId,
            hasHighlightedBookmark
        )
        if (didHighlightEntry) {
            // After two seconds the flag flips and refreshBookmarks re-posts the rows, so
            // postUiModel sets highlighted back to false.
            viewModelScope.launch {
                delay(2000L)
                hasHighlightedBookmark = true
                refreshBookmarks()
            }
        }
    }

    private fun removeBookmark(bookmarkId: String) {
        // Does nothing while no model is loaded or the id is no longer listed.
        val currentUiModel = mutableUiModel.value ?: return
        val indexToDelete = indexOfBookmark(bookmarkId)
        if (indexToDelete == -1) {
            return
        }
        val newModels = ArrayList<BookmarkUiModel>()
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map {
                // Rows are rebuilt with the bookmark, the recomputed position and the delete flag.
                // Every other field takes BookmarkUiModel's defaults, so edit mode, hiding and
                // entered notes are reset.
                BookmarkUiModel(
                    bookmark = it.bookmark,
                    positionWithPlaybackSpeed = adjustPosition(it.bookmark.position),
                    delete = it.delete,
                )
            }
        )
        newModels.removeAt(indexToDelete)
        postUiModel(newModels, currentUiModel.texts)
    }

    /**
     * Here delete means "enter edit mode". With true, the target row gets editMode and every other
     * row is hidden. With false, all rows leave edit mode and none stays hidden.
     */
    private fun updateEditState(
        bookmarkUiModel: BookmarkUiModel,
        delete: Boolean,
        noteText: String? = null,
    ) {
        val currentUiModel = mutableUiModel.value ?: return
        val newModels = mutableListOf<BookmarkUiModel>()
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map {
                // Example: rows A, B and C with target B and delete true give A hidden, B in edit
                // mode and C hidden.
                val hidden = delete && (bookmarkUiModel.bookmark.id != it.bookmark.id)
                val editMode = delete && (bookmarkUiModel.bookmark.id == it.bookmark.id)
                val enteredTextNote =
                    if (bookmarkUiModel.bookmark.id == it.bookmark.id) noteText else it.enteredNoteText
                Timber.d("enteredNoteText: %s", enteredTextNote)
                BookmarkUiModel(
                    bookmark = it.bookmark,
                    positionWithPlaybackSpeed = adjustPosition(it.bookmark.position),
                    delete = it.delete,
                    editMode = editMode,
                    hidden = hidden,
                    enteredNoteText = enteredTextNote
                )
            }
        )
        postUiModel(newModels, currentUiModel.texts)
    }

    private fun onBookmarkEditStateChanged(result: Resource<BookmarkUi>) {
        val currentUiModel = mutableUiModel.value ?: return
        Timber.d("%s", result.status)
        val newModels = mutableListOf<BookmarkUiModel>()
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map { bookmarkUiModel ->
                val bookmark =
                    if (result.isSuccess && result.data?.id == bookmarkUiModel.bookmark.id) {
                        result.data!!
                    } else {
                        bookmarkUiModel.bookmark
                    }
                val enteredTextNote =
                    if (!result.isSuccess) {
                        bookmarkUiModel.enteredNoteText
                    } else {
                        null
                    }
                Timber.d("onEditBookmarkStateChanged, enteredNoteText: %s", enteredTextNote)
                BookmarkUiModel(
                    bookmark = bookmark,
                    positionWithPlaybackSpeed = bookmarkUiModel.positionWithPlaybackSpeed,
                    delete = bookmarkUiModel.delete,
                    editMode = bookmarkUiModel.editMode && !result.isSuccess,
                    hidden = bookmarkUiModel.hidden && !result.isSuccess,
                    enteredNoteText = enteredTextNote,
                    isSavingNote = bookmarkUiModel.editMode && result.isLoading,
                )
            }
        )
        postUiModel(newModels, currentUiModel.texts)
    }

    private fun refreshBookmarks() {
        val currentUiModel = mutableUiModel.value ?: return
        val newModels = mutableListOf<BookmarkUiModel>()
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map { bookmarkUiModel ->
                bookmarkUiModel.copy()
            }
        )
        postUiModel(newModels, currentUiModel.texts)
    }

    private fun setBookmarkDeleteFlag(bookmarkId: String, delete: Boolean) {
        val currentUiModel = mutableUiModel.value ?: return
        val indexToChange = indexOfBookmark(bookmarkId)
        if (indexToChange == -1) {
            return
        }
        val newModels = ArrayList<BookmarkUiModel>()
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map {
                BookmarkUiModel(
                    bookmark = it.bookmark,
                    positionWithPlaybackSpeed = adjustPosition(it.bookmark.position),
                    delete = it.delete,
                )
            }
        )
        // The flag is set on the rebuilt row. The rows in the old model are left unchanged.
        newModels[indexToChange].delete = delete
        postUiModel(newModels, currentUiModel.texts)
    }

    private fun openAudioBookmarkView() {
        val consumableIdToUse = consumableIdEvent.value ?: return
        mutableOpenNewBookmarkView.value = ConsumableEvent(
            OpenNewBookmarkViewRequest(
                consumableId = consumableIdToUse.peekContent(),
                currentPosition = playbackState?.let {
                    // Position comes from the playback state. The value is 0 while no state has
                    // been received.
                    positionAndPlaybackSpeed.currentPosition(it, -1L)
                } ?: 0,
                bookType = 1,
                playbackSpeed = positionAndPlaybackSpeed.speedOf(playbackState),
            )
        )
    }

    // Marks the bookmark with the given id as highlighted until the highlight has been shown once.
    private fun applyHighlight(
        bookmarkUiModels: List<BookmarkUiModel>,
        highlightBookmarkWithId: String?,
        hasHighlightedBookmark: Boolean,
    ): Boolean {
        // The flagged row gets highlighted set to true until the highlight has been shown, and to
        // false afterwards.
        if (bookmarkUiModels.isNotEmpty() && !highlightBookmarkWithId.isNullOrEmpty()) {
            bookmarkUiModels.firstOrNull { it.bookmark.id == highlightBookmarkWithId }
                ?.highlighted = !hasHighlightedBookmark
            return true
        }
        return false
    }

    private fun postUiModel(
        bookmarkUiModels: List<BookmarkUiModel>,
        texts: AudioBookmarksUiModelTexts?,
    ) {
        // The switchMap result is a MediatorLiveData, which is a MutableLiveData, so the check
        // passes and the value can be set directly. A later emission from userBookmarks replaces
        // whatever is set here.
        if (mutableUiModel is MutableLiveData<AudioBookmarksUiModel>) {
            // Rebuilt rows lose their highlight, so it is reapplied on every post. isLoading and
            // isError are not passed and fall back to their defaults.
            applyHighlight(bookmarkUiModels, highlightBookmarkWithId, hasHighlightedBookmark)
            mutableUiModel.value = AudioBookmarksUiModel(
                bookmarkUiModels = bookmarkUiModels,
                texts = texts ?: AudioBookmarksUiModelTexts()
            )
        }
    }

    fun onDeleteBookmarkConfirmed() {
        // The row is marked as pending delete before the request is triggered, so the mark is
        // already in place when the result arrives.
        setBookmarkDeleteFlag(selectedBookmarkId, delete = true)
        requestDeleteBookmark(selectedBookmarkId)
    }

    /**
     * Returns null while no consumable id is known.
     */
    fun buildOpenBookmarkViewRequest(textForBookmark: String): OpenNewBookmarkViewRequest? {
        // Builds an e-book request (type 2) with the position and character count from setUp and a
        // fixed speed of 1.
        val consumableIdToUse = consumableIdEvent.value?.peekContent() ?: return null
        return OpenNewBookmarkViewRequest(
            consumableId = consumableIdToUse,
            currentPosition = currentPosition,
            bookType = 2,
            totalCharCount = totalChars,
            playbackSpeed = 1F,
            textForBookmark = textForBookmark,
        )
    }

    fun addNewBookmark(newUserBookmark: BookmarkUi) {
        val currentUiModel = mutableUiModel.value ?: return
        val newModels = mutableListOf<BookmarkUiModel>()
        // The new bookmark is put first, at index 0, and the existing rows follow it in their
        // current order.
        newModels.add(
            BookmarkUiModel(
                bookmark = newUserBookmark,
                positionWithPlaybackSpeed = adjustPosition(newUserBookmark.position),
            )
        )
        newModels.addAll(
            currentUiModel.bookmarkUiModels.map {
                BookmarkUiModel(
                    bookmark = it.bookmark,
                    positionWithPlaybackSpeed = adjustPosition(it.bookmark.position),
                    delete = it.delete,
                )
            }
        )

        postUiModel(newModels, currentUiModel.texts)
    }

    fun onBookmarkEditStarted(bookmarkUiModel: BookmarkUiModel) {
        updateEditState(bookmarkUiModel, delete = false)
    }

    fun onBookmarkEditSave(bookmarkUiModel: BookmarkUiModel) {
        viewModelScope.launch {
            // The result returns through bookmarkResultObserver into onBookmarkEditStateChanged.
            createBookmark.onCreateNoteBtnSelected(bookmarkUiModel)
        }
    }

    fun onNoteTextChanged(enteredNoteText: String, bookmarkUiModel: BookmarkUiModel) {
        Timber.d("%s", enteredNoteText)
        // Input is ignored while a save is running or outside edit mode. Text that equals the
        // current entered text or the saved note produces no new model.
        if (!bookmarkUiModel.isSavingNote && bookmarkUiModel.editMode &&
            enteredNoteText != bookmarkUiModel.enteredNoteText &&
            enteredNoteText != bookmarkUiModel.bookmark.note
        ) {
            updateEditState(bookmarkUiModel, true, enteredNoteText)
        }
    }

    fun onGoToBookmark(bookmarkUiModel: BookmarkUiModel) {
        // Taps on a row in edit mode do not navigate.
        if (bookmarkUiModel.editMode) {
            return
        }
        val position = bookmarkUiModel.bookmark.position
        // The first argument is the bookmark's own type. The last is true when that type differs
        // from this screen's bookType; for example, an audio bookmark on a screen set up with
        // bookType 2 gives (1, position, id, true).
        val action: GoToBookmarkPosition =
            if (bookmarkUiModel.bookmark.isAudioBook()) {
                GoToBookmarkPosition(
                    1,
                    position,
                    bookmarkUiModel.bookmark.consumableId,
                    bookType == 2
                )
            } else {
                GoToBookmarkPosition(
                    2,
                    position,
                    bookmarkUiModel.bookmark.consumableId,
                    bookType == 1
                )
            }
        mutableGoToBookmarkPosition.value = ConsumableEvent(action)
    }

    fun onDeleteBookmark(bookmarkUiModel: BookmarkUiModel) {
        selectedBookmarkId = bookmarkUiModel.bookmark.id
        // Only asks for confirmation. The delete itself waits for onDeleteBookmarkConfirmed.
        mutableDeleteConfirmation.value = BookmarkDeleteConfirmation(
            StringSource(R.string.delete_bookmark_dialog_message)
        )
    }

    fun onNoteEdited(bookmarkUiModel: BookmarkUiModel) {
        updateEditState(bookmarkUiModel, true, bookmarkUiModel.getNoteOrNull())
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Metadata is followed only on audiobook screens. A changed id starts a new fetch through
        // the non-sticky post.
        if (bookType != 1) {
            return
        }
        val newConsumableId = MediaMetadataUtils.getConsumableId(metadata)
        if (!newConsumableId.isNullOrEmpty()) {
            postConsumableId(newConsumableId)
        } else {
            Timber.w("invalid consumableId: %s", newConsumableId ?: "")
        }
    }

    fun onPlaybackStateChanged(newPlaybackState: PlaybackStateCompat) {
        // Rows that are already built keep their positions until they are rebuilt.
        playbackState = newPlaybackState
    }

    override fun onCleared() {
        // Without this, CreateBookmark would keep a reference to this ViewModel after it is
        // cleared.
        createBookmark.bookmarkResult.removeObserver(bookmarkResultObserver)
    }

    /**
     * Only stores values and starts no fetch. The highlight id is read on the next SUCCESS.
     */
    fun setUp(
        bookType: Int,
        totalChars: Int,
        currentPosition: Long,
        settings: EpubBookSettings?,
        textBookmarkId: String?
    ) {
        this@UserBookmarkListViewModel.bookType = bookType
        this@UserBookmarkListViewModel.totalChars = totalChars
        this@UserBookmarkListViewModel.currentPosition = currentPosition
        this@UserBookmarkListViewModel.bookSettings = settings
        this@UserBookmarkListViewModel.highlightBookmarkWithId = textBookmarkId
    }

    fun openBookmarkView() {
        // Every bookType other than 1, including the -1 default, takes the e-book path.
        if (bookType == 1) {
            openAudioBookmarkView()
        } else {
            openEbookBookmarkView()
        }
    }

    private fun openEbookBookmarkView() {
        // Passes no text. No event is emitted while no consumable id is known.
        val event = buildOpenBookmarkViewRequest("")
        event?.let {
            mutableOpenNewBookmarkView.value = ConsumableEvent(it)
        }
    }
}
