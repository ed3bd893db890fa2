/*
 * Orders a bookshelf list by a SortType, picking one comparator per type and returning a sorted
 * copy.
 */
package grit.galdemex.mod.features.bookshelf

import app.selvitor.AuthorComparator
import app.selvitor.EndBookTotalComparator
import app.selvitor.EndBookWeekComparator
import app.selvitor.GradeComparator
import app.selvitor.InsertDateComparator
import app.selvitor.LatestBookmarkComparator
import app.selvitor.NameComparator
import app.selvitor.ReleaseDateComparator
import selvitor.SeriesOrderComparator
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.utils.SortType

/**
 * Pure function — no Android dependencies, no state.
 * An empty list is returned as is.
 */
fun sortBooks(sortedBooks: List<SLBook>, sortType: SortType): List<SLBook> {
    // An empty list skips comparator creation and is returned as the same instance.
    if (sortedBooks.isEmpty()) return sortedBooks
    // sortedWith leaves the input untouched and is stable, so books the comparator ties on keep
    // their incoming order.
    return sortedBooks.sortedWith(comparatorFor(sortType))
}

/**
 * A new comparator is created on every call, and any SortType without its own branch falls back to
 * title order.
 */
private fun comparatorFor(type: SortType): Comparator<SLBook> = when (type) {
    SortType.MOST_LISTENED_TO_EVER -> EndBookTotalComparator()
    SortType.MOST_LISTENED_TO_LAST_WEEK -> EndBookWeekComparator()
    SortType.LATEST_RELEASED_ON_TOP -> ReleaseDateComparator()
    SortType.TITLE_A_Z -> NameComparator()
    SortType.LATEST_CHANGED_ON_TOP -> InsertDateComparator()
    SortType.SERIES_ORDER -> SeriesOrderComparator()
    SortType.LATEST_LISTENED_ON_TOP -> LatestBookmarkComparator()
    SortType.AUTHOR_A_Z -> AuthorComparator()
    SortType.HIGHEST_RATED -> GradeComparator()
    else -> NameComparator()
}
