/*
 * Reads the consumable from the view model's zalvaRexArguments and passes it to the view model's
 * updateConsumable.
 */
package com.galdemex.zalvarex.viewmodels

class ArgsConsumableAction(
    private val viewModel: ZalvaRexMenuViewModel
) {
    suspend operator fun invoke(ignoring: String) {
        val input = viewModel.zalvaRexArguments
        viewModel.updateConsumable(input.consumable)
    }
}
