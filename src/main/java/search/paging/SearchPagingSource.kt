/*
 * Loads search results page by page from the search API, using the next-page token the server
 * returns as the key. Each load reads the current format, language and podcast preferences, maps
 * the response items to list items, and writes the outcome to searchErrorState. No failure
 * surfaces as LoadResult.Error. Every failure except cancellation becomes an empty final page plus
 * an error state, so the UI reads the flow to decide what to show.
 */
package search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiContentType
import app.filters.LanguageFilterBuilder
import app.search.model.ResultState
import app.search2.SearchApi
import app.search3.SearchCategory
import app.search3.toApiValue
import com.galdemex.base.explore.entities.mappers.toListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import featureflags.Flags
import kotlinx.coroutines.flow.MutableStateFlow
import search2.SearchAnalyticsTracker
import store.viewmodel.StoreSettings
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class SearchPagingSource(
    private val searchQuery: String,
    private val filterType: SearchCategory,
    private val searchAPI: SearchApi,
    private val searchAnalytics: SearchAnalyticsTracker,
    private val flags: Flags,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private var searchErrorState: MutableStateFlow<ResultState>
) : PagingSource<String, BaseListItemProperties>() {
    /**
     * Fixed once per source. Subscribed users get V7, non-premium users without the immersive
     * trailer flag get V5, and everyone else gets V6.
     */
    private val searchVersion: String = when {
        firebaseRemoteConfigRepository.isSubscribed() -> ApiContentType.SEARCH_V7.getContentType()
        !firebaseRemoteConfigRepository.isPremium() && !flags.isImmersiveTrailer() -> ApiContentType.SEARCH_V5.getContentType()
        else -> ApiContentType.SEARCH_V6.getContentType()
    }
    /**
     * Cleared after the first load that returns a body, so the search-executed event fires once
     * per source even as later pages are appended.
     */
    private var isFirstLoad = true

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BaseListItemProperties> {
        return try {
            val searchCategory = filterType.toApiValue()
            val products = userPreferencesRepository.buildProductTypes(false)
            val language = userPreferencesRepository.languageFilter
            val fetchPodcast = userPreferencesRepository.hasPodcastAccess()
            val subtitle = firebaseRemoteConfigRepository.fetchSubtitle()

            // The fourth and eighth parameters keep their defaults
            val response = searchAPI.searchQuery(
                searchQuery,
                searchCategory,
                params.key,
                formats = products,
                languages = language,
                valraNix = fetchPodcast,
                configVariant = subtitle,
                acceptHeader = searchVersion
            )

            // A non-successful response and a missing body both become SearchErrorException, which
            // the catch below maps to ERROR.
            if (!response.isSuccessful) throw SearchErrorException()

            val searchResultDto = response.body() ?: throw SearchErrorException()

            if (isFirstLoad) {
                searchAnalytics.trackSearchExecuted(
                    searchQuery,
                    searchResultDto.totalCount,
                    filterType.ordinal
                )
                isFirstLoad = false
            }

            val analytics = ExploreAnalytics(
                referrer = "search: $searchQuery"
            )
            // mapNotNull drops any item that toListItem returns null for, so a response with items
            // can still produce an empty list.
            val items = searchResultDto.items.mapNotNull {
                it.toListItem(
                    origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_SEARCH,
                    exploreAnalytics = analytics,
                    isMyLibraryOn = flags.isBookshelfDeltaSync()
                )
            }

            // This check runs after analytics, so an empty result is still tracked. An empty later
            // page also sets EMPTY, even if earlier pages had items.
            if (items.isEmpty()) throw EmptySearchException()

            searchErrorState.value = ResultState.SUCCESS
            // prevKey is always null, so paging only appends. A null nextPageToken ends the list.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = searchResultDto.nextPageToken
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates. An
            // UnknownHostException, a failed host lookup, becomes NO_INTERNET_ERROR.
            when (e) {
                is EmptySearchException -> {
                    searchErrorState.value = ResultState.EMPTY
                }

                is SearchErrorException -> {
                    searchErrorState.value = ResultState.ERROR
                }

                is UnknownHostException -> {
                    searchErrorState.value = ResultState.NO_INTERNET_ERROR
                }

                is CancellationException -> throw e

                else -> {
                    searchErrorState.value = ResultState.ERROR
                }
            }
            // An empty page with no next key stops further loads after any failure.
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
        }
    }

    /**
     * A null refresh key makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, BaseListItemProperties>): String? = null
}
