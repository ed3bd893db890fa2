/*
 * Lets a RecyclerView differ match bookmark rows by bookmark id, compare them by full equality,
 * and report which single kind of change happened so a row can be rebound in part.
 */
package com.galdemex.evroren.storytelui

import androidx.recyclerview.widget.DiffUtil
import bookmarks.ui.BookmarkUiModel
import timber.log.Timber

class NoteItemDiffCallback : DiffUtil.ItemCallback<BookmarkUiModel>() {
    override fun areItemsTheSame(oldItem: BookmarkUiModel, newItem: BookmarkUiModel): Boolean {
        return oldItem.bookmark.id == newItem.bookmark.id
    }

    override fun areContentsTheSame(oldItem: BookmarkUiModel, newItem: BookmarkUiModel): Boolean {
        return oldItem == newItem
    }

    /**
     * Checks run in fixed order and the first difference wins, so a row whose edit mode and note
     * text both changed gets only EDIT_MODE; null means none of these fields differ, and the row
     * is rebound in full.
     */
    override fun getChangePayload(oldItem: BookmarkUiModel, newItem: BookmarkUiModel): BookmarkPayload? {
        if (oldItem.editMode != newItem.editMode || oldItem.hidden != newItem.hidden) {
            Timber.d("new edit mode")
            return BookmarkPayload.EDIT_MODE
        }

        if (oldItem.delete != newItem.delete) {
            Timber.d("new deleted state")
            return BookmarkPayload.DELETED
        }

        if (oldItem.bookmark.note != newItem.bookmark.note || newItem.enteredNoteText != oldItem.enteredNoteText) {
            Timber.d("new note text")
            return BookmarkPayload.NOTE_CHANGED
        }

        if (oldItem.isSavingNote != newItem.isSavingNote) {
            Timber.d("saving note")
            return BookmarkPayload.SAVING_NOTE
        }

        if (oldItem.highlighted != newItem.highlighted) {
            Timber.d("highlighted state changed")
            return BookmarkPayload.HIGHLIGHTED
        }

        return null
    }
}
