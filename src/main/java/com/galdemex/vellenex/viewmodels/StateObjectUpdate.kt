/*
 * Returns a copy of the view state with its bookshelf state replaced by the one given at
 * construction.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookshelf3.BookshelfState

internal class StateObjectUpdate(
    private val bookShelfState: BookshelfState,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(bookShelfState = bookShelfState)
}
