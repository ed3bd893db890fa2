/*
 * Adapts `InspirationalPageFetcher` to Paging 3 for one fixed `PageUrls`. Each load sends the
 * requested string key to `fetch` and maps `Failed` to `LoadResult.Error`. `Success` becomes
 * `LoadResult.Page`, whose previous and next tokens become the adjacent keys. A null token ends
 * paging in that direction.
 */
package com.galdemex.inspirational_pages.network

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.PageUrls

class InspirationalPagePagingSource(
    private val pageUrls: PageUrls,
    private val inspirationalPageFetcher: InspirationalPageFetcher
) : PagingSource<String, ContentBlock>() {

    /**
     * Null here means a refresh does not resume at the current position and starts again from the
     * initial key.
     */
    override fun getRefreshKey(state: PagingState<String, ContentBlock>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ContentBlock> {
        // `params.key` is null on the first load, the same value `fetchFirstPage` passes for the
        // first page.
        return when (val result = inspirationalPageFetcher.fetch(pageUrls, params.key)) {
            is InspirationalPageFetcherResponse.Failed ->
                LoadResult.Error(result.failReason)

            is InspirationalPageFetcherResponse.Success ->
                LoadResult.Page(
                    result.result, result.previousPageToken, result.nextPageToken
                )
        }
    }
}
