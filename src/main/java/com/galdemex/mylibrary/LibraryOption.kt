package com.galdemex.mylibrary

import app.consumable.SortQuery

/**
 * Defaults to unselected with no sort query attached.
 */
internal data class Option(
    val title: Int,
    val isSelected: Boolean = false,
    val sortBy: SortQuery? = null,
)
