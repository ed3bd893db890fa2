/*
 * Bundles the active consumable, the view mode and optional EPUB input and settings; isMixMode is
 * true only for MIX.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput

data class EvroRenUiModel(
    val activeConsumable: ActiveConsumable?,
    val viewMode: EvroRenViewMode,
    val epubInput: EpubInput? = null,
    val epubBookSettings: EpubBookSettings? = null
) {

    val isMixMode: Boolean
        get() = viewMode == EvroRenViewMode.MIX

}
