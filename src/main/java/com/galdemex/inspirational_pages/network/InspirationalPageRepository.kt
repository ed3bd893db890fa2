/*
 * Entry point for inspirational pages, with every call sharing one fetcher. It builds Pagers whose
 * sources call that fetcher, and also fetches the first page directly on the IO dispatcher.
 * `doesContentBlockNeedFurtherLoading` picks the blocks that `loadContentBlock` should fill in.
 */
package com.galdemex.inspirational_pages.network

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.PageUrls
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

const val PAGE_SIZE = 20

class InspirationalPageRepository @Inject constructor(
    private val inspirationalPageFetcher: InspirationalPageFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The factory makes a fresh `PagingSource` each time, because Paging cannot reuse a source
     * after invalidation. The next page is requested when two items remain.
     */
    fun createPager(pageUrls: PageUrls): Pager<String, ContentBlock> = Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 2,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE
        ),
        pagingSourceFactory = {
            InspirationalPagePagingSource(pageUrls, inspirationalPageFetcher)
        }
    )

    /**
     * Only horizontal blocks whose `bookList` is null or empty count. Every other block type
     * returns false.
     */
    fun doesContentBlockNeedFurtherLoading(contentBlock: ContentBlock): Boolean {
        return when (contentBlock) {
            is HorizontalContentBlock -> contentBlock.bookList.isNullOrEmpty()

            else -> false
        }
    }

    suspend fun fetchFirstPage(pageUrls: PageUrls): InspirationalPageFetcherResponse {
        return withContext(ioDispatcher) {
            inspirationalPageFetcher.fetch(pageUrls, null)
        }
    }

    /**
     * Not wrapped in `withContext`, unlike `fetchFirstPage`, so it runs on the caller's
     * dispatcher.
     */
    suspend fun loadContentBlock(contentBlock: ContentBlock) =
        inspirationalPageFetcher.fillEmptyContentBlock(contentBlock)
}
