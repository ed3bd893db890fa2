/*
 * Loads a list URL page by page for Paging 3, using the fetcher's page token as the key. Each
 * successful load also republishes filter, sort and share data to the supplied LiveData. The first
 * page additionally replaces the list header while keeping the follow status already shown. Book
 * items are mapped with analytics whose referrer falls back to the header's list id, and a failed
 * fetch becomes a paging error.
 */
package normelia

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galdemex.base.explore.entities.mappers.toListItem
import com.galdemex.base.models.BookListTitles
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.models.syrafen.ShareList
import com.galdemex.base.models.syrafen.VerticalListType
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import com.galdemex.vertical_lists.network.VerticalListFetcher
import featureflags.Flags
import verticallist.toFilters
import verticallist.toSorts
import verticallist2.VerticalListState
import syrafen.follow.FollowableListItem

class VerticalListPagingSource(
    private val listUrl: String,
    private val exploreAnalytics: ExploreAnalytics,
    private val filterSortData: FilterSortData?,
    private val headerMutableData: MutableLiveData<FollowableListItem>,
    private val filterSortDataMutableLiveData: MutableLiveData<FilterSortData?>,
    private val shareListMutableLiveData: MutableLiveData<ShareList?>,
    private val verticalListFetcher: VerticalListFetcher,
    private val flags: Flags
) : PagingSource<String, BaseListItemProperties>() {
    /**
     * Returning null makes every refresh restart from the first page with a null key, so the
     * header logic below runs again.
     */
    override fun getRefreshKey(state: PagingState<String, BaseListItemProperties>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BaseListItemProperties> =
        when (val result = verticalListFetcher.fetchFilteredList(listUrl, filterSortData, params.key)) {
            is VerticalListState.Loaded -> {
                // Absent filter or sort options give empty lists, so FilterSortData is never built
                // from null; this runs on every page load and overwrites earlier values.
                val filters = result.filterOptions?.toFilters() ?: mutableListOf()
                val sorts = result.sortOptions?.toSorts() ?: mutableListOf()
                filterSortDataMutableLiveData.value = FilterSortData(filters.toMutableList(), sorts.toMutableList())
                // A list without metadata is shared with an empty URL and a null type.
                val shareUrl: String = result.listMetadata?.shareUrl ?: ""
                val listTitles = BookListTitles(result.title, result.subtitle)
                shareListMutableLiveData.value = ShareList(shareUrl, listTitles, result.listMetadata?.type)

                // Only the initial load has a null key. The follow status already held in the
                // LiveData is copied onto the fetched header before it replaces the old one; with
                // no header in the result, the old value stays.
                if (params.key == null) {
                    val followStatus = headerMutableData.value?.followStatus
                    result.verticalListHeader?.followStatus = followStatus
                    result.verticalListHeader?.let { verticalListHeader ->
                        headerMutableData.value = verticalListHeader
                    }
                }

                // With no referrer, the header's list id becomes the analytics referrer. A given
                // referrer leaves the analytics unchanged.
                val analytics = if (exploreAnalytics.referrer.isNullOrBlank()) {
                    exploreAnalytics.copy(referrer = result.verticalListHeader?.listId)
                } else {
                    exploreAnalytics
                }

                val bookshelfDeltaSync = flags.isBookshelfDeltaSync()

                // mapNotNull drops any book for which toListItem yields null; the two flags mark
                // series and numbered top lists from the metadata type.
                val resultItems = result.bookItems.mapNotNull {
                    it.toListItem(
                        origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_VERTICAL_LIST,
                        exploreAnalytics = analytics,
                        isMyLibraryOn = bookshelfDeltaSync,
                        listOf(
                            "isSeries" to (result.listMetadata?.type == VerticalListType.SERIES),
                            "isGaltaLin" to (result.listMetadata?.type == VerticalListType.NUMBERED_TOP_LIST),
                        )
                    )
                }
                // A null prevKey allows appending only; a null nextPageToken ends paging.
                LoadResult.Page(resultItems, prevKey = null, nextKey = result.nextPageToken)
            }
            is VerticalListState.Failed -> {
                LoadResult.Error(result.failedReason)
            }
        }
}
