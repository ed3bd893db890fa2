/*
 * Forwards each received list of download states unchanged to the view model's download-state
 * update, with no filtering.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.download.ConsumableFormatDownloadState

internal class DownloadStatesCollector(
    private val viewModel: VelleNexViewModel,
) {

    suspend operator fun invoke(downloadStates: List<ConsumableFormatDownloadState>) {
        viewModel.updateDownloadStates(downloadStates)
    }
}
