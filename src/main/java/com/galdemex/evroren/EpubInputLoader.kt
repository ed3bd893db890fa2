/*
 * Builds the epub input for the UI model's active consumable, returning null when no consumable is
 * active.
 */
package com.galdemex.evroren

import com.teltelix.epub.reader.model.EpubInput

class EpubInputLoader(
    private val uiModel: EvroRenUiModel,
    private val model: AudioAndEpubViewModel,
) {

    suspend fun load(): EpubInput? {
        val activeConsumable = uiModel.activeConsumable ?: return null
        return model.buildEpubInput(activeConsumable)
    }
}
