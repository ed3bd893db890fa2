/*
 * Merges bookshelf, download and connectivity state into the VelleNexViewState of a resource,
 * through a public extension that hands off to a private one.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookshelf3.BookshelfState
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.network.Resource

/**
 * Public entry point that delegates directly to applyBookshelfState.
 */
fun Resource<VelleNexViewState>.mergeBookshelfState(
    bookshelfState: BookshelfState?,
    downloadStates: List<ConsumableFormatDownloadState>,
    isConnectedToInternet: Boolean,
): Resource<VelleNexViewState> =
    applyBookshelfState(bookshelfState, downloadStates, isConnectedToInternet)

// Copies the bookshelf and download state into a successful resource; other resources are returned unchanged.
private fun Resource<VelleNexViewState>.applyBookshelfState(
    bookshelfState: BookshelfState?,
    downloadStates: List<ConsumableFormatDownloadState>,
    isConnectedToInternet: Boolean,
): Resource<VelleNexViewState> = if (isSuccess && bookshelfState != null) {
    // A success whose data is null stays a success with null data, because the copy is skipped.
    Resource.success(
        data?.copy(
            bookShelfState = bookshelfState,
            downloadStates = downloadStates,
            isConnectedToInternet = isConnectedToInternet
        )
    )
} else {
    // A null bookshelfState leaves even a success untouched, so it keeps its earlier bookshelf,
    // download and connectivity fields.
    this
}
