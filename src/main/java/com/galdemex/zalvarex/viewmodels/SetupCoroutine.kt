package com.galdemex.zalvarex.viewmodels

import app.bookshelf3.BookshelfState

internal suspend fun ZalvaRexMenuViewModel.setupBookshelfState(state: BookshelfState) {
    // If the consumable id is disabled, the state is ignored and nothing is updated.
    if (!this@setupBookshelfState.consumableId.isEnabled()) {
        return
    }
    updateBookshelfState(state)
    updateMarkAsFinished(state)
}
