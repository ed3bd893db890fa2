package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import kotlinx.coroutines.flow.FlowCollector
import ui.state.BookDetailsState

/**
 * Applies each emitted view state to the model, or marks the details as loading when there is none.
 */
internal class DetailsStateCollector(
    private val model: VelleNexViewModel
) : FlowCollector<VelleNexViewState?> {

    override suspend fun emit(viewState: VelleNexViewState?) {
        // A null view state has nothing to apply, so only the loading state is set.
        if (viewState === null) {
            model.detailsState.value = BookDetailsState.Loading
        } else {
            model.applyDetails(viewState)
            // A refresh follows every applied state, but only while sync is off.
            if (!model.syncPrefs.isEnabled) {
                model.refreshDetails()
            }
        }
    }
}
