package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.mylibrary.ConsumableInListUiModel

// Key of each lazy list item.
@Suppress("FunctionName")
internal val ItemKeyFunction = { _: Int, item: ConsumableInListUiModel ->
    item.consumableInList.consumable.id
}
