/*
 * Derives the first selected option and its sort, falling back to latest changed when none is
 * selected.
 */
package com.galdemex.mylibrary

import app.consumable.SortQuery

data class SortOptionList(val options: List<SortFilterOption>) {

    val selectedOption = options.firstOrNull { it.option.isSelected }

    val sortType: SortQuery = selectedOption?.option?.sortBy ?: SortQuery.LATEST_CHANGED

    /**
     * True only when an unselected kids-book toggle exists, meaning kids books are excluded.
     */
    val hasKidsFilter = options.any {
        !it.option.isSelected && (it.optionType == LibraryOptionType.FILTER_KIDS_BOOK)
    }

}
