/*
 * Copies a details view state, swapping its download states for the list held at construction;
 * other fields stay as they were.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import com.galdemex.base.models.download.ConsumableFormatDownloadState

internal class DownloadStatesUpdater(
    private val downloadStates: List<ConsumableFormatDownloadState>
) : (VelleNexViewState) -> VelleNexViewState {
    override fun invoke(it: VelleNexViewState): VelleNexViewState {
        return it.copy(downloadStates = downloadStates)
    }
}
