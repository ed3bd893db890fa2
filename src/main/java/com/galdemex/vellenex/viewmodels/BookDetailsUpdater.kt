/*
 * Replaces the bookshelf state of a details view state with the one held at construction,
 * returning a copy.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookshelf3.BookshelfState

internal class BookDetailsUpdater(
    private val bookshelfState: BookshelfState
) : (VelleNexViewState) -> VelleNexViewState {
    override fun invoke(bookDetails: VelleNexViewState): VelleNexViewState =
        bookDetails.copy(bookShelfState = bookshelfState)
}
