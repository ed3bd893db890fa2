package filtersort

/**
 * Clicks on the share and filter/sort buttons of a vertical list header.
 */
interface SortFilterClickListener {
    fun onShareClicked()

    fun onFilterSortClicked()
}
