/*
 * Shows or clears the paging holder's empty state from a ShowEmptyState input; when the
 * shelf-count state excludes kids books and the input counts any, the shown filters also list
 * EXCLUDE_KIDS_BOOKS.
 */
package com.galdemex.mylibrary

import com.galdemex.mylibrary.repo.MyLibraryFilter
import java.util.ArrayList
import timber.log.Timber

/**
 * Observes EmptyStateInfo and manages the paging holder empty state.
 * Creates or clears empty state based on whether the list is empty.
 */
internal class EmptyListCountObserver(
    private val bookshelfData: BookshelfData
) {

    suspend operator fun invoke(input: ShowEmptyState) {
        val isEmptyStateVisible = bookshelfData.pagingHolder.state.value.hasMessageOne()

        // Clears only if an empty state is shown and items now exist; a non-empty input with
        // nothing shown is a no-op.
        if (isEmptyStateVisible && !input.isEmpty) {
            Timber.d("clear empty state")
            bookshelfData.pagingHolder.reset()
        } else if (input.isEmpty) {
            Timber.d("create empty state in %s", bookshelfData.bookshelfLoadRequest)
            // A copy, so adding to it leaves bookshelfLoadRequest.filterList unchanged.
            val list = ArrayList<MyLibraryFilter>()
            list.addAll(bookshelfData.bookshelfLoadRequest.filterList)
            val kidsBooksState = bookshelfData.shelfCountFlow.value
            if (kidsBooksState != null && kidsBooksState.excludeKidsBooks && input.kidsBooksCount > 0) {
                list.add(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)
            }
            bookshelfData.pagingHolder.showEmptyState(bookshelfData.shelfCountFlow.value?.isValraNixOn == true, list)
        }
    }
}
