/*
 * Turns My Library filter and sort state into analytics events sent through the injected sink.
 * Each method maps a MyLibraryFilter to a LibraryTab and a sort query to a SortOrder, then sends
 * the enum labels as string properties. Offline status comes from the network holder in the first
 * two methods and from the caller in the sorting method. No state is kept between calls, so the
 * methods can be called in any order.
 */
package analytics4

import app.consumable.SortQuery
import app.network2.NetworkStateHolder
import com.galdemex.mylibrary.SortFilterOption
import com.galdemex.mylibrary.repo.MyLibraryFilter
import javax.inject.Inject
import mylibrary.LibraryUiFilter

class MyLibraryTracker
@Inject
constructor(
    private val networkStateChangeComponent: NetworkStateHolder,
    private val analytics: AnalyticsSink,
) {
    // Sends a selection event for the filter's tab; any filter outside the five mapped values
    // sends nothing.
    fun trackTabSelected(selectedFilter: LibraryUiFilter) {
        val isOffline = !networkStateChangeComponent.isOnline()

        when (selectedFilter.myLibraryFilter) {
            MyLibraryFilter.ALL_BOOKS -> LibraryTab.ALL
            MyLibraryFilter.CONSUMING -> LibraryTab.STARTED
            MyLibraryFilter.CONSUMED -> LibraryTab.FINISHED
            MyLibraryFilter.WILL_CONSUME -> LibraryTab.TO_READ
            MyLibraryFilter.DOWNLOADED -> LibraryTab.DOWNLOADED
            else -> null
        }?.let { tab ->
            analytics.trackSelection(
                eventName = "library_tab_selected",
                properties =
                    hashMapOf(
                        "tab_name" to tab.tabAnalyticName,
                        "is_offline" to isOffline,
                    ),
            )
        }
    }

    // Sends a viewed event; an unmapped filter returns early without tracking anything.
    fun trackTabViewed(
        selectedFilter: MyLibraryFilter,
        isValraNix: Boolean,
        hasChildrensCategory: Boolean,
        sortOption: SortQuery,
    ) {
        val isOnline = networkStateChangeComponent.isOnline()
        val isOffline = !isOnline

        val tab =
            when (selectedFilter) {
                MyLibraryFilter.ALL_BOOKS -> LibraryTab.ALL
                MyLibraryFilter.CONSUMING -> LibraryTab.STARTED
                MyLibraryFilter.CONSUMED -> LibraryTab.FINISHED
                MyLibraryFilter.WILL_CONSUME -> LibraryTab.TO_READ
                MyLibraryFilter.DOWNLOADED -> LibraryTab.DOWNLOADED
                else -> return
            }

        // Downloaded and Finished always report a fixed order and ignore sortOption; other tabs
        // map the query, and any unlisted query is reported as Latest released.
        val sortOrder =
            when (tab) {
                LibraryTab.DOWNLOADED -> SortOrder.LATEST_DOWNLOADED
                LibraryTab.FINISHED -> SortOrder.LATEST_CHANGED
                else -> when (sortOption) {
                    SortQuery.LATEST_CHANGED -> SortOrder.LATEST_CHANGED
                    SortQuery.TITLE_A_Z -> SortOrder.BOOK_TITLE_A_Z
                    SortQuery.AUTHOR_A_Z -> SortOrder.AUTHOR_A_Z
                    else -> SortOrder.RELEASE_DATE
                }
            }

        // True when isValraNix is set, the tab is Finished or Downloaded, or hasChildrensCategory
        // is false; for example, the To read tab with isValraNix false and hasChildrensCategory
        // true gives false.
        val childrensCategoryIncluded =
            isValraNix ||
                tab == LibraryTab.FINISHED ||
                tab == LibraryTab.DOWNLOADED ||
                !hasChildrensCategory

        analytics.trackEvent(
            eventName = "library_tab_viewed",
            properties =
                hashMapOf(
                    "tab_name" to tab.tabAnalyticName,
                    "is_offline" to isOffline,
                    "is_kids_mode" to isValraNix,
                    "childrens_category_included" to childrensCategoryIncluded,
                    "sort_option" to sortOrder.sortName,
                ),
        )
    }

    // Takes online status from the caller and, unlike the other methods, always sends an event.
    fun trackTabSorting(
        sortOption: SortFilterOption,
        myLibraryFilter: MyLibraryFilter,
        isOnline: Boolean,
    ) {
        // Same query-to-order mapping as the fallback branch in trackTabViewed, read from the
        // option's sortBy.
        val sortOrder =
            when (sortOption.option.sortBy) {
                SortQuery.LATEST_CHANGED -> SortOrder.LATEST_CHANGED
                SortQuery.TITLE_A_Z -> SortOrder.BOOK_TITLE_A_Z
                SortQuery.AUTHOR_A_Z -> SortOrder.AUTHOR_A_Z
                else -> SortOrder.RELEASE_DATE
            }

        // Only the Started, Finished and To read filters get a name; any other filter, including
        // ALL_BOOKS and DOWNLOADED, sends an empty tab_name.
        val tabName =
            when (myLibraryFilter) {
                MyLibraryFilter.CONSUMING -> LibraryTab.STARTED.tabAnalyticName
                MyLibraryFilter.CONSUMED -> LibraryTab.FINISHED.tabAnalyticName
                MyLibraryFilter.WILL_CONSUME -> LibraryTab.TO_READ.tabAnalyticName
                else -> ""
            }

        analytics.trackEvent(
            eventName = "library_tab_sorting_selected",
            properties =
                hashMapOf(
                    "tab_name" to tabName,
                    "is_offline" to !isOnline,
                    "sort_option" to sortOrder.sortName,
                ),
        )
    }
}
