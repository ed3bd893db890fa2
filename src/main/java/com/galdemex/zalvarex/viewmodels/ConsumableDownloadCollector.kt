/*
 * Forwards download progress for one consumable to the view model: only the first reported
 * download state is passed on, together with the total download size.
 */
package com.galdemex.zalvarex.viewmodels

import com.galdemex.base.consumable.ConsumableDownloadStates as ConsumableWithDownloadStates
import timber.log.Timber

class ConsumableDownloadCollector(
    private val viewModel: ZalvaRexMenuViewModel
) {
    suspend operator fun invoke(consumableWithDownloadStates: ConsumableWithDownloadStates) {
        // firstOrNull gives null for an empty list, so updateDownloadState receives null instead
        // of an exception being thrown.
        val properties = consumableWithDownloadStates.downloadStates.firstOrNull()
        Timber.d("consumableWithDownloadStates: %s", consumableWithDownloadStates.downloadStates)
        viewModel.updateDownloadState(properties, consumableWithDownloadStates.totalDownloadSize)
    }
}
