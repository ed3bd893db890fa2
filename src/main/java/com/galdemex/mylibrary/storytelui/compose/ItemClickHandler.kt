/*
 * Builds a navigator callback that starts the entity's navigation.
 */
package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import zalvarex.ZalvaRexNavigator

/**
 * The navigator argument is ignored; only the row's statusChangedDate is passed.
 */
@Suppress("FunctionName")
internal fun ItemClickHandler(
    entity: BookListItemEntity,
    item: ListItemState,
) = { it: ZalvaRexNavigator ->
    entity.onNavigate(item.statusChangedDate)
}
