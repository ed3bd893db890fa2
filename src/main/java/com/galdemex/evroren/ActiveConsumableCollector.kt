/*
 * Compares an incoming active consumable with the one in the current UI state and tells the view
 * model whether the book or its active format changed.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import timber.log.Timber

class ActiveConsumableCollector(private val model: AudioAndEpubViewModel) {
    suspend operator fun invoke(activeConsumable: ActiveConsumable?) {
        val currentActiveConsumable = model.uiModelState.value?.activeConsumable
        Timber.d(
            "activeConsumable: %s - currentActiveConsumable: %s",
            activeConsumable?.consumable?.title,
            currentActiveConsumable?.consumable?.title
        )

        val isDifferentBook =
            if (activeConsumable != null && model.currentViewMode == EvroRenViewMode.WAITING_FOR_BOOK) {
                // force an emit as we are waiting for this book
                true
            } else {
                // Ids compare as nullable values, so null after null counts as the same book,
                // while a book after null, or null after a book, counts as a different one.
                currentActiveConsumable?.consumableIds?.id != activeConsumable?.consumableIds?.id
            }

        val isDifferentFormat = currentActiveConsumable?.activeFormat != activeConsumable?.activeFormat

        model.onActiveConsumableChanged(activeConsumable, isDifferentBook, isDifferentFormat)
    }
}
