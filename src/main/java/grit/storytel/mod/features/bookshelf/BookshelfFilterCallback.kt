package grit.storytel.mod.features.bookshelf

import com.galdemex.base.util.user.BookshelfFilter

/**
 * Implemented by the fragment that opens FilterBookshelfDialog as its target; receives the
 * filters that were checked when the user applied them.
 */
interface BookshelfFilterCallback {
    fun onUserBooksUpdated(filters: List<BookshelfFilter>)
}
