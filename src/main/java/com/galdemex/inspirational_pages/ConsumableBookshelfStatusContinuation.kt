/*
 * Refreshes a content block's bookshelf flag from a list of library statuses, changing only
 * OneHighlightedBook blocks and returning every other block as given.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.mylibrary.LibraryConsumableStatus

internal fun updateConsumableBookshelfStatus(
    block: ContentBlock,
    it: List<LibraryConsumableStatus>,
): ContentBlock {
    when (block) {
        is OneHighlightedBook -> {
            val bookShelfStatus =
                it.firstOrNull { it.consumableId == block.consumableId }
            val modifiedMetaData =
                block.metadata?.let {
                    // If no status matches the consumable id, the flag is false; null metadata
                    // stays null.
                    it.copy(isBookInBookshelf = bookShelfStatus?.isInBookshelf() == true)
                }
            return block.copy(metadata = modifiedMetaData)
        }

        else -> return block
    }
}
