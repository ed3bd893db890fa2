/*
 * Callbacks for bookmark row actions, each reporting the adapter position of the row involved.
 */
package com.galdemex.evroren.storytelui

interface BookmarkActionListener {
    fun onItemClicked(position: Int)
    fun onEditClicked(position: Int)
    fun onAddNoteClicked(position: Int)
    fun onCancelClicked(position: Int)
    fun onSaveClicked(position: Int)
    fun onNoteTextChanged(note: String, position: Int)
}
