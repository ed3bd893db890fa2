/*
 * Posts a one-shot request to show in-book search on the view model's search live data, wrapping
 * it in a ConsumableEvent titled with the active consumable's title.
 */
package com.galdemex.evroren

import com.teltelix.epub.reader.model.EpubInput

import app.consumable4.ActiveConsumable

import com.galdemex.base.util.ConsumableEvent

class SearchInBookLauncher(
    private val model: AudioAndEpubViewModel,
    private val epubInput: EpubInput?,
    private val activeConsumable: ActiveConsumable,
    private val uiModel: EvroRenUiModel,
) {

    suspend fun launch() {
        // A supplied epub input is used directly, so no rebuild happens.
        if (epubInput != null) {
            model.mutableSearchInBook.postValue(
                ConsumableEvent(
                    ShowSearchInBookRequest(epubInput, activeConsumable.consumable.title),
                ),
            )
            return
        }
        // Otherwise the input is built from the UI model's active consumable; if that yields null,
        // nothing is posted, and the title still comes from the constructor's consumable.
        val input = model.buildEpubInput(uiModel.activeConsumable) ?: return
        model.mutableSearchInBook.postValue(
            ConsumableEvent(ShowSearchInBookRequest(input, activeConsumable.consumable.title)),
        )
    }
}
