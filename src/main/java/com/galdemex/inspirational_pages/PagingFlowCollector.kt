/*
 * Watches the adapter's load state and switches the page between its error, content and initial
 * views.
 */
package com.galdemex.inspirational_pages

import app.bookui.isErrorState
import app.bookui.isNotLoadingState
import app.inspirational.ui.AlriFenBinding
import inspirational.adapter.InspirationalPageAdapter
import kotlinx.coroutines.flow.collectLatest

private suspend fun PagingFlowCollector(
    fragment: InspirationalPageFragment,
    binding: AlriFenBinding,
    adapter: InspirationalPageAdapter
) {
    // collectLatest cancels any unfinished handling of an older load state as soon as a newer one
    // arrives.
    adapter.loadStateFlow.collectLatest {
        // The error check comes first, so a state that counts as both error and not-loading shows
        // the error view.
        when {
            it.isErrorState() ->
                fragment.applyErrorState(binding) {
                    // The error view gets this lambda so that its retry reloads through the
                    // adapter.
                    adapter.retry()
                }
            it.isNotLoadingState() -> fragment.applyContentState(binding)
            else -> fragment.applyInitialState(binding)
        }
    }
}
