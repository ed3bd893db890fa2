/*
 * Pairs a bookshelf action with the list position it came from.
 */
package com.galdemex.base.explore.adapters

import com.galdemex.base.uicomponents.lists.BookshelfAction

data class BookshelfActionWithPosition(
    val bookshelfAction: BookshelfAction,
    val position: Int,
)
