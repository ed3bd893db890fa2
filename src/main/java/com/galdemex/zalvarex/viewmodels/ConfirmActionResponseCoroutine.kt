/*
 * Handles a dialog button press by its response key. The bookshelf-removal confirmation key
 * removes the item only on a positive button. Every other non-null key goes to the removal use
 * case, together with the analytics origin and the consumable id from the view model arguments.
 */
package com.galdemex.zalvarex.viewmodels

import app.zalvarex.toAnalyticsOrigin
import com.galdemex.base.util.dialog.DialogButton

internal suspend fun ZalvaRexMenuViewModel.confirmActionResponseCoroutine(
    response: String?,
    it: DialogButton,
) {
    // A null response is dropped with no action.
    if (response != null) {
        if (response == "REMOVE_FROM_BOOKSHELF_CONFIRMATION") {
            if (it.isPositive) {
                this@confirmActionResponseCoroutine.removeFromBookshelf(isLongClick = true)
            }
        } else {
            this@confirmActionResponseCoroutine.removeBookshelfUseCase
                .onConfirmActionResponseReceived(
                    dialogButton = it,
                    responseKey = response,
                    downloadOrigin = this@confirmActionResponseCoroutine.zalvaRexArguments.origin.toAnalyticsOrigin(),
                    consumableId = this@confirmActionResponseCoroutine.zalvaRexArguments.consumable.ids.id,
                )
        }
    }
}
