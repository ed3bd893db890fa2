/*
 * Derives display flags for a bookshelf tab from pending UI events, the selected sort option, the
 * load request and optional download totals. Event flags are membership tests on the events set,
 * and sort flags hold only on the will-consume and consuming tabs.
 */
package com.galdemex.mylibrary

import com.galdemex.mylibrary.repo.MyLibraryFilter
import app.consumable.SortQuery

data class BookshelfViewState(
    val events: Set<Any> = emptySet(),
    val sortOptionList: SortOptionList,
    val bookshelfLoadRequest: BookshelfLoadRequest,
    val downloadSizeAndCountOfConsumables: DownloadSizeAndCountOfConsumables? = null,
) {

    /**
     * Evaluated once when the state is built, unlike the getter-based flags below, which recompute
     * on each read.
     */
    val hasRefreshEvent = events.contains(LibraryUiEvent.Refresh)
    val hasSyncEvent = events.contains(LibraryUiEvent.Retry)

    /**
     * True only for the WILL_CONSUME and CONSUMING tabs; every sort-based flag and the sorted-by
     * row depend on it.
     */
    val isWillOrConsuming = bookshelfLoadRequest.bookshelfStatus.let {
        it == MyLibraryFilter.WILL_CONSUME || it == MyLibraryFilter.CONSUMING
    }

    /**
     * Needs a non-null size record, DOWNLOADED anywhere in the filter list (status or extra), and
     * at least one consumable; a count of 0 gives false.
     */
    private val downloadedConsumablesCheck by lazy {
        downloadSizeAndCountOfConsumables != null &&
            bookshelfLoadRequest.filterList.contains(MyLibraryFilter.DOWNLOADED) &&
            downloadSizeAndCountOfConsumables.countOfConsumables > 0
    }

    val shouldShowDownloadSize: Boolean
        get() = downloadedConsumablesCheck

    /**
     * A null selected option or option gives a null sortBy, which never equals a query, so the
     * flag is false.
     */
    val isTitleSorted: Boolean
        get() = isWillOrConsuming && sortOptionList.selectedOption?.option?.sortBy == SortQuery.TITLE_A_Z

    val isAuthorSorted: Boolean
        get() = isWillOrConsuming && sortOptionList.selectedOption?.option?.sortBy == SortQuery.AUTHOR_A_Z

    val isConsumedFilter: Boolean
        get() = bookshelfLoadRequest.bookshelfStatus == MyLibraryFilter.CONSUMED

    val isLatestReleasedSorted: Boolean
        get() = isWillOrConsuming && sortOptionList.selectedOption?.option?.sortBy == SortQuery.LATEST_RELEASED

    val isLatestChangedSorted: Boolean
        get() = isWillOrConsuming && sortOptionList.selectedOption?.option?.sortBy == SortQuery.LATEST_CHANGED

    /** SortQuery has no narrator order, so no tab groups by narrator. */
    fun isNarratorSorted() = false

    /** SortQuery has no format order, so no tab groups by format. */
    fun isFormatSorted() = false

    fun shouldScrollToTop() = events.contains(LibraryUiEvent.ScrollToTop)

    fun isSortSheetVisible() = events.contains(LibraryUiEvent.ShowSortSheet)

    /** The sorted-by row shows on the tabs that the sort options apply to. */
    fun shouldShowSortedBy() = isWillOrConsuming

    fun isDownloadTab() = bookshelfLoadRequest.bookshelfStatus == MyLibraryFilter.DOWNLOADED
}
