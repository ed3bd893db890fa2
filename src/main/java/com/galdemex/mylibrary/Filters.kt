/*
 * Holds the selected library filters, list id, flag and sort order, and derives a single list
 * status from the selected filters.
 */
package com.galdemex.mylibrary

import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.mylibrary.repo.MyLibraryFilter
import app.consumable.SortBy

data class Filters(
    val selectedBookTypeAndBookshelfStatusFilters: List<MyLibraryFilter>,
    val listId: String,
    val isValraNixOn: Boolean,
    val sortBy: SortBy
) {
    /**
     * When several status filters are selected, the first match wins in the order CONSUMING,
     * CONSUMED, WILL_CONSUME; the result is null when none is selected.
     */
    val listStatus: MyLibraryListStatus? by lazy {
        when {
            selectedBookTypeAndBookshelfStatusFilters.contains(MyLibraryFilter.CONSUMING) ->
                MyLibraryListStatus.CONSUMING

            selectedBookTypeAndBookshelfStatusFilters.contains(MyLibraryFilter.CONSUMED) ->
                MyLibraryListStatus.CONSUMED

            selectedBookTypeAndBookshelfStatusFilters.contains(MyLibraryFilter.WILL_CONSUME) ->
                MyLibraryListStatus.WILL_CONSUME

            else -> null
        }
    }

    /**
     * Unlike data class equals, the filter comparison ignores order and duplicates, so [A, B]
     * matches [B, A, B]; the list id, flag and sort order must still be equal.
     */
    fun isSameFilterSet(other: Filters) =
        this.selectedBookTypeAndBookshelfStatusFilters.containsAll(other.selectedBookTypeAndBookshelfStatusFilters) &&
            other.selectedBookTypeAndBookshelfStatusFilters.containsAll(this.selectedBookTypeAndBookshelfStatusFilters) &&
            this.listId == other.listId &&
            this.isValraNixOn == other.isValraNixOn &&
            this.sortBy == other.sortBy
}
