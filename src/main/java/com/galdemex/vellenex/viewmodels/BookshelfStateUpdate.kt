package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookshelf3.BookshelfState

/**
 * Copies a view state with the given bookshelf state.
 */
internal class BookshelfStateUpdate(
    private val bookshelfState: BookshelfState
) : Function1<VelleNexViewState, VelleNexViewState> {

    /**
     * Only bookShelfState is replaced.
     */
    override fun invoke(it: VelleNexViewState) =
        it.copy(bookShelfState = bookshelfState)
}
