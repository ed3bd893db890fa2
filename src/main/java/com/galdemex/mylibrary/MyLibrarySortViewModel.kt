/*
 * Holds the library screen's sort-and-filter menu as a state flow of option lists. The list starts
 * at latest changed with kids books shown and no kids-book toggle. updateSortQuery and
 * selectSortOption each replace the whole list rather than editing it. selectSortOption reads the
 * current list to decide whether the toggle stays, and it is the only call that reports to the
 * tracker.
 */
package com.galdemex.mylibrary

import analytics4.MyLibraryTracker
import app.consumable.SortQuery
import com.galdemex.base.ui.R
import com.galdemex.mylibrary.repo.MyLibraryFilter
import kotlinx.coroutines.flow.MutableStateFlow

internal class MyLibrarySortViewModel(
    private val myLibraryAnalyticsController: MyLibraryTracker,
    bookshelfLoadRequest: BookshelfLoadRequest
) {
    /**
     * A consumed-status request starts with the single status option, and any other request starts
     * with the four sort options.
     */
    private val sortState = MutableStateFlow(
        createSortOptionList(
            bookshelfLoadRequest,
            SortQuery.LATEST_CHANGED,
            false
        )
    )

    private fun buildSortOptionList(
        selectedSortQuery: SortQuery?,
        excludeKidsBooks: Boolean,
        enableKidsBookFilter: Boolean
    ): SortOptionList =
        SortOptionList(
            buildSortOptions(selectedSortQuery, excludeKidsBooks, enableKidsBookFilter)
        )

    /**
     * The four sort options come in a fixed order, and only the one equal to selectedSortQuery is
     * marked selected. With a null or unmatched query, none is selected. The kids-book toggle is
     * appended last, so a selected sort option always comes before it.
     */
    private fun buildSortOptions(
        selectedSortQuery: SortQuery?,
        excludeKidsBooks: Boolean,
        enableKidsBookFilter: Boolean
    ): List<SortFilterOption> {
        return buildList {
            add(
                SortFilterOption(
                    LibraryOptionType.SORT,
                    LibraryOption(
                        R.string.mylibrary_sort_option_latest_changed,
                        selectedSortQuery == SortQuery.LATEST_CHANGED,
                        SortQuery.LATEST_CHANGED,
                    ),
                ),
            )
            add(
                SortFilterOption(
                    LibraryOptionType.SORT,
                    LibraryOption(
                        R.string.sorting_author,
                        selectedSortQuery == SortQuery.AUTHOR_A_Z,
                        SortQuery.AUTHOR_A_Z,
                    ),
                ),
            )
            add(
                SortFilterOption(
                    LibraryOptionType.SORT,
                    LibraryOption(
                        R.string.mylibrary_sort_option_title,
                        selectedSortQuery == SortQuery.TITLE_A_Z,
                        SortQuery.TITLE_A_Z,
                    ),
                ),
            )
            add(
                SortFilterOption(
                    LibraryOptionType.SORT,
                    LibraryOption(
                        R.string.mylibrary_sort_option_latest_released,
                        selectedSortQuery == SortQuery.LATEST_RELEASED,
                        SortQuery.LATEST_RELEASED,
                    ),
                ),
            )
            // The toggle is selected when kids books are shown, so excludeKidsBooks true gives an
            // unselected toggle.
            if (enableKidsBookFilter) {
                add(
                    SortFilterOption(
                        LibraryOptionType.FILTER_KIDS_BOOK,
                        LibraryOption(
                            R.string.filter_show_children,
                            !excludeKidsBooks,
                        ),
                    ),
                )
            }
        }.toList()
    }

    fun createSortOptionList(
        bookshelfLoadRequest: BookshelfLoadRequest,
        selected: SortQuery,
        excludeKidsBooks: Boolean,
    ): SortOptionList {
        // The consumed filter ignores selected and excludeKidsBooks and yields one preselected
        // status-changed option, with -1 where the others pass a string resource. No branch here
        // adds the kids-book toggle.
        return when (bookshelfLoadRequest.bookshelfStatus) {
            MyLibraryFilter.CONSUMED ->
                SortOptionList(
                    listOf(
                        SortFilterOption(
                            LibraryOptionType.SORT,
                            LibraryOption(-1, true, SortQuery.STATUS_CHANGED),
                        ),
                    ),
                )
            else -> SortOptionList(buildSortOptions(selected, excludeKidsBooks, false))
        }
    }

    /**
     * Here the caller decides whether the toggle appears.
     */
    fun updateSortQuery(sortQuery: SortQuery, enableKidsBookFilter: Boolean, excludeKidsBooks: Boolean) {
        sortState.value = buildSortOptionList(sortQuery, excludeKidsBooks, enableKidsBookFilter)
    }

    /**
     * Callers get the backing flow itself, so they see each rebuilt list.
     */
    fun getSortState(): MutableStateFlow<SortOptionList> = sortState

    /**
     * True when the toggle is present at all, whether selected or not.
     */
    private fun hasKidsBookFilter(): Boolean {
        return sortState.value.options.any { it.optionType == LibraryOptionType.FILTER_KIDS_BOOK }
    }

    fun selectSortOption(
        sortOption: SortFilterOption,
        excludeKidsBooks: Boolean,
        myLibraryFilter: MyLibraryFilter,
        hasSearchPhrase: Boolean
    ) {
        // Keeps the toggle present or absent as it was. For example, picking title from a
        // five-entry list gives five entries again with title selected. The state is replaced
        // before tracking.
        sortState.value = buildSortOptionList(sortOption.option.sortBy, excludeKidsBooks, hasKidsBookFilter())
        myLibraryAnalyticsController.trackTabSorting(sortOption, myLibraryFilter, hasSearchPhrase)
    }
}
