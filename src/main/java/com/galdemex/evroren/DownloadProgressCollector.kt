/*
 * Forwards download state updates to the view model only when they belong to the consumable in the
 * current UI state.
 */
package com.galdemex.evroren

import timber.log.Timber

class DownloadProgressCollector(private val model: AudioAndEpubViewModel) {
    suspend operator fun invoke(consumableDownloadState: com.galdemex.base.models.download.ConsumableFormatDownloadState?) {
        // A null download, missing UI state or missing active consumable drops the update without
        // logging, and only an id mismatch is logged.
        consumableDownloadState?.let { download ->
            model.uiModelState.value?.let { uiModelState ->
                uiModelState.activeConsumable?.let { activeConsumable ->
                    // verify this download state is for the current consumable
                    if (activeConsumable.consumableIds.id == download.consumableId) {
                        model.onDownloadUpdateReceived(download, activeConsumable)
                    } else {
                        Timber.w("progress received for wrong book")
                    }
                }
            }
        }
    }
}
