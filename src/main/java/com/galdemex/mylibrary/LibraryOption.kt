/*
 * A library option entry with an Int title, a selection flag and an optional sort query.
 */
package com.galdemex.mylibrary

import app.consumable.SortQuery

data class LibraryOption(
    val title: Int,
    val isSelected: Boolean = false,
    val sortBy: SortQuery? = null,
)
