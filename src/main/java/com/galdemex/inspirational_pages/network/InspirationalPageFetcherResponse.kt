/*
 * Outcome of one page fetch: either the content blocks plus the tokens of the neighbouring pages,
 * or the failure's throwable.
 */
package com.galdemex.inspirational_pages.network

import com.galdemex.inspirational_pages.ContentBlock

sealed class InspirationalPageFetcherResponse {
    class Success(
        val result: List<ContentBlock>,
        val previousPageToken: String?,
        val nextPageToken: String?
    ) : InspirationalPageFetcherResponse()

    class Failed(
        val failReason: Throwable
    ) : InspirationalPageFetcherResponse()
}
