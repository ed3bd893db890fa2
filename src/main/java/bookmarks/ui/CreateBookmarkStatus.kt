/*
 * Payload of a create-bookmark status event: the created bookmark, if any, and a message.
 */
package bookmarks.ui

import com.galdemex.base.util.StringSource

data class CreateBookmarkStatus(
    val createdBookmarkUi: BookmarkUi? = null,
    val msg: StringSource? = null,
)
