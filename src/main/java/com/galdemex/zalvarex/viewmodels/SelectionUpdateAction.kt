/*
 * Compares a selected id with the currently active consumable and records in the view model
 * whether they match. Nothing changes when fetchActiveConsumable returns null.
 */
package com.galdemex.zalvarex.viewmodels

class SelectionUpdateAction(
    private val viewModel: ZalvaRexMenuViewModel
) {
    suspend operator fun invoke(id: String) {
        viewModel.observeActiveConsumableUseCase.fetchActiveConsumable()?.let { activeConsumable ->
            val isActive = activeConsumable.consumable.ids.id == id
            val markAsFinishedState = viewModel.markAsFinishedState.value
            // The state is rewritten only when it exists and its flag differs, so an equal copy is
            // never assigned.
            if (markAsFinishedState != null && markAsFinishedState.isActiveConsumable != isActive) {
                viewModel.markAsFinishedState.value =
                    markAsFinishedState.copy(isActiveConsumable = isActive)
            }
            // Unlike the state above, this flag is set on every call that finds an active
            // consumable.
            viewModel.setActiveConsumableFlag(isActive)
        }
    }
}
