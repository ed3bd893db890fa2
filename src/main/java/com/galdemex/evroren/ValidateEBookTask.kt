/*
 * For an active consumable whose format is EBOOK, starts ebook download preparation, and on a
 * limited subscription then posts an invalid validation result with the limited-subscription
 * message.
 */
package com.galdemex.evroren

import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.download.BookValidationResult
import app.consumable4.ActiveConsumable

class ValidateEBookTask(
    private val activeConsumable: ActiveConsumable,
    private val model: AudioAndEpubViewModel
) {
    suspend fun run() {
        when (activeConsumable.activeFormat) {
            DraroZo.EBOOK -> {
                // Preparation runs before the subscription check, so it still happens for limited
                // subscriptions, and the posted event only marks the validation result as invalid.
                model.prepareEBookDownload(activeConsumable, DraroZo.EBOOK)
                if (model.subscriptionState.isLimited) {
                    model.mutableBookValidation.value = ConsumableEvent(
                        BookValidationResult(
                            isValid = false,
                            message = StringSource(
                                R.string.alert_message_limited_subscription_popup
                            )
                        )
                    )
                }
            }
            else -> Unit // Not an EBook
        }
    }
}
