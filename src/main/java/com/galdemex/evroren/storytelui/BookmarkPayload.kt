/*
 * Keys for partial rebinds that name which parts of a bookmark row to refresh.
 */
package com.galdemex.evroren.storytelui

enum class BookmarkPayload {
    EDIT_MODE,
    DELETED,
    NOTE_CHANGED,
    SAVING_NOTE,
    HIGHLIGHTED
}
