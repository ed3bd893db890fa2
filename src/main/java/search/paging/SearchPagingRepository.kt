/*
 * Builds a Pager whose factory picks one of two paging sources each time it creates a new source.
 * The mutable query and filterType must be set before a source is created, because each source
 * captures their values at that point. An empty query yields trending searches, and any other
 * query yields search results. cachedTrendingSearches must be assigned before the first source
 * with an empty query is made. Both sources report their outcome through the shared
 * searchErrorState flow passed to the factory.
 */
package search.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.consumable.ConsumableStorage
import app.filters.LanguageFilterBuilder
import app.search.CachedTrendingSearches
import app.search.model.ResultState
import app.search2.SearchApi
import app.search3.SearchCategory
import featureflags.Flags
import kotlinx.coroutines.flow.MutableStateFlow
import mylibrary.status.LibraryListRepository
import search2.SearchAnalyticsTracker
import store.viewmodel.StoreSettings
import javax.inject.Inject

class SearchPagingRepository @Inject constructor(
    private val searchApi: SearchApi,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private val searchAnalytics: SearchAnalyticsTracker,
    private val flags: Flags,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val libraryListRepository: LibraryListRepository,
    private val consumableStorage: ConsumableStorage
) {

    lateinit var cachedTrendingSearches: CachedTrendingSearches
    private var cachedPrefsFlag = userPreferencesRepository.hasPodcastAccess() // compared on each new source to detect a changed preference

    var query: String = ""
    var filterType: SearchCategory = SearchCategory.TOP_RESULTS

    /**
     * Page size is 20. The lambda runs for every new source the Pager asks for, so a refresh picks
     * up the query and filter current at that moment.
     */
    fun createPagingSourceFactory(searchErrorState: MutableStateFlow<ResultState>) = Pager(
        PagingConfig(20)
    ) {
        // Without a query, trending searches are shown instead of search results
        if (query.isEmpty()) {
            // A change in podcast access since the last trending source makes the cached trending
            // results stale, so the cache is emptied and the new value is remembered.
            if (cachedPrefsFlag != userPreferencesRepository.hasPodcastAccess()) {
                cachedPrefsFlag = userPreferencesRepository.hasPodcastAccess()
                cachedTrendingSearches.clearAll()
            }

            TrendingPagingSource(
                cachedTrendingSearches,
                filterType,
                searchApi,
                flags,
                firebaseRemoteConfigRepository,
                userPreferencesRepository,
                searchErrorState,
                consumableStorage
            )
        } else {
            SearchPagingSource(
                query,
                filterType,
                searchApi,
                searchAnalytics,
                flags,
                firebaseRemoteConfigRepository,
                userPreferencesRepository,
                searchErrorState
            )
        }
    }
}
