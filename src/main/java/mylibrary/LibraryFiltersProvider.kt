/*
 * Supplies the bookshelf status filter choices for the library screen, and reads and writes the
 * selected status and the per-filter kids-books exclusion through MyLibraryPref. Exclusion values
 * are stored per session key, and a missing key is passed as an empty string.
 */
package mylibrary

import auth.Session
import com.galdemex.base.ui.R
import com.galdemex.mylibrary.repo.MyLibraryFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mylibrary2.MyLibraryPref

class LibraryFiltersProvider @Inject constructor(
    private val myLibraryPref: MyLibraryPref,
    private val userPref: Session,
) {

    /**
     * Rebuilds the full list on every access and keeps only items whose filter type is
     * BOOKSHELF_STATUS, so each read returns new objects with want-to-read preselected.
     */
    val bookshelfStatusFilters: List<LibraryUiFilter>
        get() = createFilterItems().filter { it.myLibraryFilter.type == LibraryFilterType.BOOKSHELF_STATUS }

    private fun createFilterItems(): List<LibraryUiFilter> {

        // List order is display order; only want-to-read starts selected, and the started entry
        // reuses one string for both its title and its accessibility text.
        return listOf(
            LibraryUiFilter(
                R.string.bookshelf_filter_want_to_read_books,
                R.string.bookshelf_filter_want_to_read_books_accessibility,
                MyLibraryFilter.WILL_CONSUME,
                isSelected = true,
            ),
            LibraryUiFilter(
                R.string.mylibrary_tabs_started,
                R.string.mylibrary_tabs_started,
                MyLibraryFilter.CONSUMING,
            ),
            LibraryUiFilter(
                R.string.bookshelf_filter_finished_books,
                R.string.bookshelf_filter_finished_books_accessibility,
                MyLibraryFilter.CONSUMED,
            ),
            LibraryUiFilter(
                R.string.bookshelf_filter_downloaded,
                R.string.mylibrary_bookshelf_filter_downloaded_accessibility,
                MyLibraryFilter.DOWNLOADED,
            ),
        )
    }

    suspend fun getSavedFilter(): MyLibraryFilter {
        return myLibraryPref.fetchSelectedBookshelfStatusFilter()
    }

    /**
     * Emits whether kids books are excluded for this filter under the current session, which is
     * the same value saveFilter writes.
     */
    fun observeIsFilterActive(libraryFilter: MyLibraryFilter): Flow<Boolean> {
        return myLibraryPref.observeIsKidsBooksExcluded(userPref.sessionKey.orEmpty(), libraryFilter)
    }

    suspend fun saveBookshelfStatus(selectedBookshelfStatus: LibraryUiFilter) {
        myLibraryPref.setSelectedBookshelfStatusFilter(selectedBookshelfStatus.myLibraryFilter)
    }

    suspend fun saveFilter(
        libraryFilter: MyLibraryFilter,
        excludeKidsBooks: Boolean,
    ) {
        myLibraryPref.setExcludeKidsBooksFilter(userPref.sessionKey.orEmpty(), libraryFilter, excludeKidsBooks)
    }
}
