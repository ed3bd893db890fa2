package com.galdemex.vellenex.viewmodels

import app.bookshelf3.BookshelfState
import timber.log.Timber

/**
 * Stores each new bookshelf state in the view state.
 */
internal class BookshelfStateCollector(
    private val model: VelleNexViewModel
) {

    suspend operator fun invoke(bookshelfState: BookshelfState) {
        Timber.d("bookshelfState: %s", bookshelfState)
        // The bookshelf state is passed as a copy function that changes only bookShelfState.
        model.updateDetails(BookshelfStateUpdate(bookshelfState))
    }
}
