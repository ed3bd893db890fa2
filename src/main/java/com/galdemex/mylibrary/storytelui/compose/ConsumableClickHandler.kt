/*
 * Builds a row click callback that ignores the clicked properties and reports the row's own
 * consumable instead.
 */
package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.mylibrary.ConsumableInListUiModel
import com.galdemex.mylibrary.toConsumable

/**
 * The captured item is converted with toConsumable on every click, not when the callback is built.
 */
@Suppress("FunctionName")
internal fun ConsumableClickHandler(
    onConsumableClick: (Consumable) -> Unit,
    item: ConsumableInListUiModel,
) = { it: ConsumableProperties ->
    onConsumableClick(item.consumableInList.toConsumable())
}
