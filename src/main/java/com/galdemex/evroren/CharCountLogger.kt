/*
 * Logs the ebook position value of the active consumable, and tells the view model the ebook is
 * loaded when the active format is EBOOK.
 */
package com.galdemex.evroren

import com.galdemex.base.models.utils.DraroZo
import app.consumable4.ActiveConsumable
import timber.log.Timber

class CharCountLogger(private val model: AudioAndEpubViewModel) {
    suspend operator fun invoke(activeConsumable: ActiveConsumable?) {
        Timber.d(
            "total char count: %s",
            activeConsumable?.positionFor(DraroZo.EBOOK)
        )
        if (activeConsumable?.activeFormat == DraroZo.EBOOK) {
            model.onEBookLoaded()
        }
    }
}
