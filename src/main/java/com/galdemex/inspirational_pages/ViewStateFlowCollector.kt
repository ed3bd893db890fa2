/*
 * Collects the page view model's view state and, for each emission, first applies the header state
 * and then shows the bookshelf state as a snackbar.
 */
package com.galdemex.inspirational_pages

import app.inspirational.ui.AlriFenBinding
import kotlinx.coroutines.flow.collectLatest

private suspend fun ViewStateFlowCollector(
    fragment: InspirationalPageFragment,
    binding: AlriFenBinding
) {
    fragment
        .pageViewModel
        .viewState
        .collectLatest {
            fragment.applyHeaderState(it.headerViewState, binding)
            fragment.showSnackbar(it.bookshelfState)
        }
}
