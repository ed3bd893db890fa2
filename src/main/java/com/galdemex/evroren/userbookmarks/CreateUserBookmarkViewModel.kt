/*
 * Builds a bookmark draft from an open request, lets the note text be edited in place, and hands
 * the draft to CreateBookmark in a viewModelScope coroutine when a button is pressed. The save
 * result and status LiveData come straight from CreateBookmark and are exposed unchanged.
 * bookmarkState and sourceIndex are shared by the methods. Until openBookmarkRequest runs, the
 * draft is a placeholder with an UNDEFINED type and position 0.
 */
package com.galdemex.evroren.userbookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activebook.ActiveBookRepository
import bookmarks.ui.BookmarkUi
import bookmarks.ui.BookmarkUiModel
import bookmarks.ui.CreateBookmark
import bookmarks.ui.CreateBookmarkStatus
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.fromTypeCode
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.audioplayer.position.PositionAndPlaybackSpeed

class CreateUserBookmarkViewModel @Inject constructor(
    private val createBookmark: CreateBookmark,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
    private val bookPreference: ActiveBookRepository
): ViewModel() {

    /**
     * Set only for book types other than 1, and read by getProgressText when formatting the
     * position.
     */
    private var sourceIndex = 0
    private var bookmarkState = BookmarkUiModel(
        bookmark = BookmarkUi(DraroZo.UNDEFINED, "", "", null, 0),
        positionWithPlaybackSpeed = 0
    )

    private val saveResult: LiveData<Resource<BookmarkUi>> = createBookmark.bookmarkResult
    private val stateLiveData: MutableLiveData<ConsumableEvent<Resource<CreateBookmarkStatus>>> = createBookmark.statusEvent

    fun onCreateBookmarkBtnSelected(includeNote: Boolean = false) {
        viewModelScope.launch {
            if (includeNote) {
                // The note path passes the whole model, while the plain path passes only
                // toDetails().
                createBookmark.onCreateNoteBtnSelected(bookmarkState)
            } else {
                createBookmark.onCreateBookmarkBtnSelected(bookmarkState.toDetails())
            }
        }
    }

    fun onNoteChanged(value: String) {
        // Skips the assignment when the text is unchanged, and mutates the existing model instead
        // of replacing it.
        if (bookmarkState.enteredNoteText != value) {
            bookmarkState.apply {
                enteredNoteText = value
            }
        }
    }

    fun openBookmarkRequest(request: OpenNewBookmarkViewRequest) {
        // Both branches yield currentPosition, and type 1 leaves sourceIndex at its previous
        // value.
        val position = if (request.bookType == 1) {
            request.currentPosition
        } else {
            sourceIndex = request.totalCharCount
            request.currentPosition
        }
        val formats = fromTypeCode(request.bookType)
        val bookmarkUi = BookmarkUi(formats, request.consumableId, "", "", position)
        val bookmarkViewTitle = request.textForBookmark
        // The speed-adjusted position becomes BookmarkUiModel's second argument, while bookmarkUi
        // keeps the unadjusted position.
        val bookmarkState = positionAndPlaybackSpeed.applySpeed(position, request.playbackSpeed).run {
            BookmarkUiModel(bookmarkUi, this)
        }

        this.bookmarkState = bookmarkState
    }

    fun getSaveResult(): LiveData<Resource<BookmarkUi>> {
        return saveResult
    }

    fun getFormattedPosition(): String {
        return bookmarkState.getProgressText(sourceIndex)
    }

    fun getNoteText(): String {
        return bookmarkState.enteredNoteText ?: ""
    }

    fun getStateLiveData(): MutableLiveData<ConsumableEvent<Resource<CreateBookmarkStatus>>> {
        return stateLiveData
    }
}
