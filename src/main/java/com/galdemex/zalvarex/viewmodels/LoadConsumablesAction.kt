/*
 * Loads a consumable into the view model and then keeps its download size current. The consumable
 * from the arguments is set first, then the size fetched once through flagsOf is reported, and
 * then the per-format size flow is collected. The invoke call does not return until that flow
 * completes or the coroutine is cancelled.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.collectLatest

class LoadConsumablesAction(
    private val viewModel: ZalvaRexMenuViewModel
) {
    suspend operator fun invoke(ignoring: String) {
        val consumable = viewModel.zalvaRexArguments.consumable
        viewModel.updateConsumable(consumable)
        val flags = viewModel.flagsOf
        val result = flags.fetchDownloadSize(consumable)
        viewModel.updateDownloadSize(result)
        // Sum the sizes of all formats and report the total only when it is known
        flags.observeDownloadSizes(consumable).collectLatest { sizes ->
            var total = 0L
            sizes.forEach { formatSize -> total += formatSize.sizeInBytes }
            // A zero total, from an empty list or all-zero sizes, is skipped, so the last positive
            // total stays; sizes 100 and 250 report 350.
            if (total > 0) {
                viewModel.updateTotalDownloadSize(total)
            }
        }
    }
}
