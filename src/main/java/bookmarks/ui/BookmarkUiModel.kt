/*
 * Wraps a BookmarkUi with per-row display state: delete and edit flags, the note being typed, save
 * progress and highlighting. Its methods derive the note label, progress text, displayed note and
 * save eligibility from that state. They choose ebook percent or audio duration by the bookmark's
 * format, and toDetails turns the typed note into a ManualBookmarkUi.
 */
package bookmarks.ui

import androidx.annotation.StringRes
import app.datetime.DateUtils2
import app.progress.percentText
import com.galdemex.base.ui.R
import timber.log.Timber

data class BookmarkUiModel(
    val bookmark: BookmarkUi,
    val positionWithPlaybackSpeed: Long,
    var delete: Boolean = false,
    val editMode: Boolean = false,
    val hidden: Boolean = false,
    var enteredNoteText: String? = null,
    val isSavingNote: Boolean = false,
    var highlighted: Boolean = false

) {
    // A note may hold at most 255 characters
    val remainingChars: Int =
        255 - (enteredNoteText?.length ?: 0)

    /**
     * Both values are fixed when the object is built, so new note text needs copy() to refresh
     * them; e.g. 255 typed characters give remainingChars 0 and limitReached true.
     */
    val limitReached = remainingChars <= 0

    @StringRes
    fun getNoteLabelRes(): Int {
        return if (bookmark.note.isNullOrEmpty()) {
            R.string.user_bookmarks_add_note
        } else {
            R.string.user_bookmarks_edit_note
        }
    }

    fun hasSavableNote(): Boolean {
        return enteredNoteText != null && !isSavingNote
    }

    fun getFormattedCreatedAt(): String {
        if (bookmark.createdAt == null) {
            return ""
        }
        return DateUtils2.formatDateTime(DateUtils2.parseIso8601(bookmark.createdAt))
    }

    /**
     * Ebooks show position as a percent of the total character count, or empty text when that
     * total is zero or less. Other formats format positionWithPlaybackSpeed as a duration, logging
     * any exception and returning empty text.
     */
    fun getProgressText(totalCharCountOfBook: Int): String {
        return if (bookmark.isEbookBook()) {
            if (totalCharCountOfBook > 0) {
                val percent = percentText(totalCharCountOfBook, bookmark.position.toInt())
                "$percent%"
            } else {
                ""
            }
        } else {
            try {
                DateUtils2.formatDuration(positionWithPlaybackSpeed)
            } catch (error: Exception) {
                Timber.d(error)
                ""
            }
        }
    }

    fun getNoteOrNull(): String? = bookmark.note.takeIf { !it.isNullOrEmpty() }

    /**
     * In edit mode the typed text wins, falling back to the saved note when nothing has been
     * typed.
     */
    fun getDisplayNote(): String? {
        return if (editMode) {
            enteredNoteText ?: bookmark.note
        } else {
            bookmark.note
        }
    }

    fun canSaveNote(): Boolean {
        return editMode && !isSavingNote
    }

    fun isEditModeNotSaving(): Boolean {
        return !isSavingNote && editMode
    }

    /**
     * Uses the typed note rather than the saved one, so note is null until text is entered.
     */
    fun toDetails(): ManualBookmarkUi {
        return ManualBookmarkUi(
            formatType = bookmark.formatType,
            consumableId = bookmark.consumableId,
            note = enteredNoteText,
            position = bookmark.position
        )
    }

}
