/*
 * Pairs a consumable's properties with the bookshelf action to apply to it.
 */
package com.galdemex.base.uicomponents.lists

import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties

data class BookshelfAction(
    val consumableListItemEntity: ConsumableProperties,
    val type: BookshelfActionType,
) {
    /**
     * For DOWNLOAD, both flags are false.
     */
    val isAdd: Boolean = type == BookshelfActionType.ADD
    val isRemove: Boolean = type == BookshelfActionType.REMOVE
}
