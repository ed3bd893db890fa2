/*
 * Callback, usable as a lambda, that receives the user's bookshelf filters. The list and its
 * entries may be null.
 */
package grit.galdemex.mod.features.bookshelf

import com.galdemex.base.util.user.BookshelfFilter

fun interface BookshelfUpdateListener {
    fun onUserBooksUpdated(bookshelf: List<BookshelfFilter?>?)
}
