/*
 * Supplies paged trending search results for one SearchCategory to the Paging library, keyed by a
 * next-page token string. Each load first looks up CachedTrendingSearches for that token and
 * category; on a miss it calls the search API and stores the response body in that cache. Either
 * way, items are mapped to list items and the shared searchErrorState flow is set to SUCCESS when
 * a page has at least one item. Empty pages, missing bodies and unsuccessful responses end paging
 * with an empty page and state TRENDING. Other failures become LoadResult.Error, and cancellation
 * is rethrown.
 */
package search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiContentType
import app.consumable.ConsumableStorage
import app.filters.LanguageFilterBuilder
import app.search.CachedTrendingSearches
import app.search.model.ResultState
import app.search2.SearchApi
import app.search3.SearchCategory
import app.search3.toApiValue
import com.galdemex.base.explore.entities.mappers.toListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import com.galdemex.search.network.dtos.SearchDto
import featureflags.Flags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response
import store.viewmodel.StoreSettings

class TrendingPagingSource(
    private val cachedTrendingSearches: CachedTrendingSearches,
    private val filterType: SearchCategory,
    private val searchAPI: SearchApi,
    private val flags: Flags,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private var searchErrorState: MutableStateFlow<ResultState>,
    private val consumableStorage: ConsumableStorage,
) : PagingSource<String, BaseListItemProperties>() {

    /**
     * The Accept header is chosen once, at construction: V6 if isPremium or isImmersiveTrailer is
     * true, otherwise V5. Flag changes after this source is created are not picked up.
     */
    private val searchVersion =
        if (firebaseRemoteConfigRepository.isPremium() || flags.isImmersiveTrailer()) {
            ApiContentType.SEARCH_V6
        } else {
            ApiContentType.SEARCH_V5
        }.getContentType()

    /**
     * With a null refresh key, a refresh always restarts from the first page, whose key is null.
     */
    override fun getRefreshKey(state: PagingState<String, BaseListItemProperties>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BaseListItemProperties> {
        return runCatching {
            val isBookshelfDeltaSync = flags.isBookshelfDeltaSync()
            // params.key is null for the first page and a token from an earlier nextPageToken
            // after that. Both cases go through the same cache lookup.
            val cachedResult = cachedTrendingSearches.getCachedResult(params.key, filterType)
            if (cachedResult != null) {
                return@runCatching LoadResult.Page<String, BaseListItemProperties>(
                    data = cachedResult.items.mapNotNull {
                        // mapNotNull drops items that toListItem cannot convert. If every item is
                        // dropped, SearchException turns the load into an empty final page.
                        it.toListItem(
                            origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_SEARCH,
                            isMyLibraryOn = isBookshelfDeltaSync
                        )
                    }.let { items ->
                        if (items.isNotEmpty()) {
                            // SUCCESS is only written when at least one item survived mapping.
                            searchErrorState.value = ResultState.SUCCESS
                            items
                        } else throw SearchException()
                    },
                    nextKey = cachedResult.nextPageToken,
                    prevKey = null
                )
            } else {
                val response = fetchTrendingSearches(
                    key = params.key
                )
                if (response.isSuccessful) {
                    // A successful response with no body is handled like an empty result.
                    val result = response.body() ?: throw SearchException()
                    // The body is cached before mapping. A later load with the same token and
                    // category therefore takes the cached branch above.
                    cachedTrendingSearches.putCachedResult(
                        token = params.key,
                        trendingSearchDto = result,
                        filterType = filterType
                    )
                    // Only network-loaded items carry this analytics label; cached-path items are
                    // built without it.
                    val analytics =
                        ExploreAnalytics("trending results: ${filterType.name}")
                    return@runCatching LoadResult.Page(
                        data = result.items.mapNotNull {
                            it.toListItem(
                                origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_SEARCH,
                                exploreAnalytics = analytics,
                                isMyLibraryOn = isBookshelfDeltaSync
                            )
                        }.let { items ->
                            if (items.isNotEmpty()) {
                                searchErrorState.value = ResultState.SUCCESS
                                items
                            } else throw SearchException()
                        },
                        prevKey = null,
                        nextKey = result.nextPageToken,
                    )
                }
                // Reached only for a non-successful HTTP response, which is handled like an empty
                // result.
                throw SearchException()
            }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Cancellation has already been rethrown, so every failure that reaches here marks the
            // search state as TRENDING.
            searchErrorState.value = ResultState.TRENDING
            if (e !is SearchException) {
                // Failures other than SearchException, such as I/O or mapping exceptions, are
                // reported to Paging as an error rather than as an empty page.
                return LoadResult.Error(e)
            }
            // nextKey is null, so Paging stops requesting further pages after an empty result.
            return LoadResult.Page(
                data = emptyList(),
                nextKey = null,
                prevKey = null
            )
        }
    }

    /**
     * key is passed as nextPage, so null requests the first page. Filters and variant are read
     * from the repositories on every call.
     */
    private suspend fun fetchTrendingSearches(key: String?): Response<SearchDto> =
        searchAPI.trendingSearches(
            searchFor = filterType.toApiValue(),
            nextPage = key,
            formats = userPreferencesRepository.buildProductTypes(false),
            languages = userPreferencesRepository.languageFilter,
            valraNix = userPreferencesRepository.hasPodcastAccess(),
            configVariant = firebaseRemoteConfigRepository.fetchSubtitle(),
            acceptHeader = searchVersion
        )
}
