/*
 * Treats two active consumables as equal when their ebook position values match, including when
 * both are null.
 */
package com.galdemex.evroren

import com.galdemex.base.models.utils.DraroZo
import app.consumable4.ActiveConsumable

internal object EBookCharCountComparator : (ActiveConsumable?, ActiveConsumable?) -> Boolean {
    override fun invoke(previous: ActiveConsumable?, next: ActiveConsumable?): Boolean =
        previous?.positionFor(DraroZo.EBOOK) == next?.positionFor(DraroZo.EBOOK)
}
