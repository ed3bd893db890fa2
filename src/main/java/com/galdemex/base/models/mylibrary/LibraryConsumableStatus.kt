/*
 * Pairs a consumable id with an optional bookshelf status and answers yes/no questions about that
 * status.
 */
package com.galdemex.base.models.mylibrary

data class LibraryConsumableStatus(
    val consumableId: String,
    val bookshelfStatus: MyLibraryListStatus? = null,
) {
    /**
     * Null and NOT_IN_LIST both mean not on the shelf; any other status counts as present.
     */
    fun isInBookshelf(): Boolean {
        return bookshelfStatus != null && bookshelfStatus != MyLibraryListStatus.NOT_IN_LIST
    }

    fun isToRead(): Boolean {
        return bookshelfStatus == MyLibraryListStatus.WILL_CONSUME
    }

    fun isConsuming(): Boolean {
        return bookshelfStatus == MyLibraryListStatus.CONSUMING
    }

    fun isConsumed(): Boolean {
        return bookshelfStatus == MyLibraryListStatus.CONSUMED
    }
}
