/*
 * Supplies the vertical-list screen with data: a Pager whose sources load through the fetcher, a
 * one-off first-page fetch on the IO dispatcher, and follow-status and series-subscription calls
 * against the API. Network failures surface as null or false rather than exceptions, so callers
 * only branch on the returned value.
 */
package normelia

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.models.syrafen.ShareList
import com.galdemex.vertical_lists.network.VerticalListFetcher
import app.consumable.ConsumableStorage
import featureflags.Flags
import mylibrary.status.LibraryListRepository
import network.ApiEmptyResponse
import network.ApiResult
import network.ApiSuccess
import verticallist2.VerticalListApi
import verticallist2.VerticalListState
import syrafen.follow.FollowableListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class VerticalListRepository @Inject constructor(
    private val api: VerticalListApi,
    private val verticalListFetcher: VerticalListFetcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val libraryListRepository: LibraryListRepository,
    private val flags: Flags,
    private val consumableStorage: ConsumableStorage,
) {
    /**
     * The factory runs for each new paging generation and reads filterSortDataMutableLiveData's
     * current value at that moment, so filters or sorts set there take effect once the pager is
     * invalidated. With PAGE_SIZE 15 and prefetchDistance 5, the next page is requested when the
     * user is within 5 items of the last loaded one.
     */
    fun createPager(
        listUrl: String,
        exploreAnalytics: ExploreAnalytics,
        headerMutableData: MutableLiveData<FollowableListItem>,
        filterSortDataMutableLiveData: MutableLiveData<FilterSortData?>,
        shareListMutableLiveData: MutableLiveData<ShareList?>
    ) = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE,
        ),
        pagingSourceFactory = {
            VerticalListPagingSource(
                listUrl,
                exploreAnalytics,
                filterSortDataMutableLiveData.value,
                headerMutableData,
                filterSortDataMutableLiveData,
                shareListMutableLiveData,
                verticalListFetcher,
                flags
            )
        }
    )

    suspend fun fetchFirstPage(url: String): VerticalListState {
        // Switches the fetch onto ioDispatcher, so callers can invoke this from any coroutine
        // context.
        return withContext(ioDispatcher) {
            verticalListFetcher.fetch(isFirstRequest = true, listUrl = url)
        }
    }

    /**
     * Any IOException, including the ones thrown below for an unsuccessful response or a null
     * body, is logged and turned into null.
     */
    internal suspend fun getFollowStatus(url: String): FollowStatus? =
        try {
            val response = api.getFollowingByUrl(url)
            if (response.isSuccessful) {
                val followingDto = response.body()
                    ?: throw IOException("Body was null")
                // A null following counts as not following, and a missing count becomes 0.
                FollowStatus(followingDto.following == true, followingDto.followingCount ?: 0)
            } else {
                throw IOException("Response was unsuccessful")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    internal suspend fun subscribeToSeries(
        url: String,
        body: Map<String, String>
    ): Boolean {
        // Any Exception from the call is converted into a connection-error result, so the when
        // below returns false for it.
        val result = try {
            ApiResult.fromResponse(api.subscribe(url, body))
        } catch (e: java.lang.Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        // Both a response with a body and an empty successful response count as success.
        return when (result) {
            is ApiSuccess -> true
            is ApiEmptyResponse -> true
            else -> false
        }
    }

    /**
     * Mirrors subscribeToSeries with the unsubscribe endpoint and the same true/false rules.
     */
    internal suspend fun unsubscribeToSeries(
        url: String,
        body: Map<String, String>
    ): Boolean {
        val result = try {
            ApiResult.fromResponse(api.unsubscribe(url, body))
        } catch (e: java.lang.Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        return when (result) {
            is ApiSuccess -> true
            is ApiEmptyResponse -> true
            else -> false
        }
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
