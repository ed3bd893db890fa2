package com.galdemex.zalvarex.viewmodels

import app.bookshelf3.BookshelfState

internal suspend fun ZalvaRexMenuViewModel.setupBookshelfState(state: BookshelfState) {
    // Without a consumable id, the state is ignored and nothing is updated.
    if (this@setupBookshelfState.consumableId.isEmpty()) {
        return
    }
    updateBookshelfState(state)
    updateMarkAsFinished(state)
}
