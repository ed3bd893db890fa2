/*
 * Closed set of bookshelf add and remove outcomes, each holding a string resource id for the user
 * message.
 */
package app.messages

import com.galdemex.base.ui.R

sealed class BookshelfMessage(val message: Int?) {
    object BookAdded : BookshelfMessage(R.string.book_was_added_to_bookshelf)
    object BookSaveFailed : BookshelfMessage(R.string.unable_save_bookshelf)
    object BookRemoved : BookshelfMessage(R.string.book_was_removed_from_bookshelf)
    object BookRemoveFailed : BookshelfMessage(R.string.unable_remove_bookshelf)
    /**
     * A null id means there is nothing to show.
     */
    object NoMessage : BookshelfMessage(null)
}
